/*
 * Banner image loader that treats each item as a path relative to a fixed remote host and loads it
 * with Glide.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import io.dcloud.clgyykfq.R;

public class MyImageLoader5 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Placeholder, fallback and error all use the same drawable, so a pending load and a
        // failed load look the same; dontAnimate skips the fade-in when the image arrives.
        Glide.with(context.getApplicationContext())
                .load("https://static.example/" + path)
                .apply(new RequestOptions().placeholder(R.mipmap.def_qiye)
                        .fallback(R.mipmap.def_qiye)
                        .error(R.mipmap.def_qiye)
                        .dontAnimate())// 图片加载出来前，显示的图片
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

}
