package com.kear.mvp.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

public class ImageLoaderUtil {

    /**
     * A round image with no placeholder, cached in memory and on disk.
     */
    public static DisplayImageOptions image_cycle_none = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).displayer(new CircleBitmapDisplayer()).build();
}
