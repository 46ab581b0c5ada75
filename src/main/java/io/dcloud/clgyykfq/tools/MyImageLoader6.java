/*
 * Banner loader for FinancialServiceActivity.ImagePath items: type 0 loads path through Glide with
 * rounded corners, and any other type shows a fixed drawable instead.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.FinancialServiceActivity;

/**
 * 金融服务轮播
 */
public class MyImageLoader6 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Items that are not ImagePath instances make this cast throw ClassCastException.
        FinancialServiceActivity.ImagePath imagePath = (FinancialServiceActivity.ImagePath) path;

        if (imagePath.type == 0) {
            // RoundedCorners takes its radius in pixels, so 16 gives the same pixel radius on
            // every screen and looks smaller on denser screens.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
            Glide.with(context.getApplicationContext())
                    .load(imagePath.path)
                    .apply(options)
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
