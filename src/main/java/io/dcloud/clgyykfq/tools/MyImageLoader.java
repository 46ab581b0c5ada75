/*
 * Lets the banner widget load each slide through Glide, accepting whatever path object the banner
 * hands over and showing one drawable resource while loading, when the path is null, and on
 * failure.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import io.dcloud.clgyykfq.R;

/**
 * Banner loader for full image URLs.
 */
public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide is bound to the application context, so the request follows the application's
        // lifecycle rather than the caller's; dontAnimate skips the fade from the placeholder to
        // the image.
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().placeholder(R.mipmap.def_qiye)
                        .fallback(R.mipmap.def_qiye)
                        .error(R.mipmap.def_qiye)
                        .dontAnimate())
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
