/*
 * Turns path strings into LocalMedia entries and opens PictureSelector's full-screen preview at a
 * given position. Paths are treated as relative to a fixed remote host or used as given, or, for
 * showLocalPreview, read relative to the app's assets.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.dcloud.clgyykfq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览工具工具类
 */
public class ImagePreviewTools {


    /**
     * Behaves like the four-argument form with isNet set to true, so every path gets the remote
     * host prefix.
     */
    public static void showPreview(Activity mContext, int position, List<String> list) {
        List<LocalMedia> lcList = stringList2LocalMediaList(list, true);
        PictureSelector.create(mContext)
                .themeStyle(R.style.picture_default_style)// xml设置主题
                .openExternalPreview(position, "/custom_file", lcList);
    }

    public static void showPreview(Activity mContext, int position, List<String> list, boolean isNet) {
        List<LocalMedia> lcList = stringList2LocalMediaList(list, isNet);
        PictureSelector.create(mContext)
                .themeStyle(R.style.picture_default_style)// xml设置主题
                .openExternalPreview(position, "/custom_file", lcList);
    }

    public static void showLocalPreview(Activity mContext, int position, List<String> list) {

        List<LocalMedia> lcList = new ArrayList<>();

        for (String path : list) {
            // Each path is read from the app's asset folder, and every entry is typed as a JPEG
            // image.
            lcList.add(new LocalMedia("file:android_asset/" + path, 100, 0, "image/jpeg"));
        }

        PictureSelector.create(mContext)
                .themeStyle(R.style.picture_default_style)// xml设置主题
                .openExternalPreview(position, "/custom_file", lcList);
    }


    /**
     * Empty or null paths are dropped, so a caller's position indexes the filtered list: for ["",
     * "a.jpg"] with position 0, the preview opens on "a.jpg".
     */
    private static List<LocalMedia> stringList2LocalMediaList(List<String> list, boolean isNet) {

        List<LocalMedia> lcList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i);
            LocalMedia localMedia;
            if (!TextUtils.isEmpty(path)) {
                // A path containing ".mp4" anywhere, not only at the end, is treated as an MP4
                // video; every other path is treated as a JPEG image.
                if (path.lastIndexOf(".mp4") > -1) {
                    Log.e("imagePreview", "video" + path);
                    // When isNet is true the fixed host is prefixed; otherwise the path is passed
                    // unchanged.
                    if (isNet) {
                        localMedia = new LocalMedia("https://static.example/" + path, 3000, 0, "video/mp4");
                    } else {
                        localMedia = new LocalMedia(path, 3000, 0, "video/mp4");
                    }
                } else {
                    if (isNet) {
                        //网络图片
                        localMedia = new LocalMedia("https://static.example/" + path, 100, 0, "image/jpeg");
                    } else {
                        localMedia = new LocalMedia(path, 100, 0, "image/jpeg");
                    }
                }
                lcList.add(localMedia);
            }
        }
        return lcList;
    }


}
