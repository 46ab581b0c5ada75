/*
 * Banner image loader for HomeTabFragment.ImagePath items: type 0 loads path with Glide, and any
 * other type shows a fixed drawable.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.HomeTabFragment;

public class MyImageLoader2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {


        // Every banner item passed here must be an ImagePath, or this cast throws
        // ClassCastException.
        HomeTabFragment.ImagePath imagePath = (HomeTabFragment.ImagePath) path;
        if (imagePath.type == 0) {
            // The application context ties the load to the app's lifecycle rather than to the
            // hosting screen.
            Glide.with(context.getApplicationContext())
                    .load(imagePath.path)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.hui_qi_huodong);
        }

    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

}
