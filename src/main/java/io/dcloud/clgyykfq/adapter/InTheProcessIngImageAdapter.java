/*
 * Feeds a RecyclerView of image thumbnails for choosing pictures. Each non-empty string is a
 * relative image path shown with a close button, and an empty string marks the add slot. Taps go
 * to the ImageCallback: the add slot calls addImage, a thumbnail calls review and the close button
 * calls removeImage, each with the row's position. A null callback makes every tap do nothing.
 */
package io.dcloud.clgyykfq.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class InTheProcessIngImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;
    private List<String> mData;
    private ImageCallback mCallback;

    public InTheProcessIngImageAdapter(Activity activity, List<String> data, ImageCallback callback) {
        super(R.layout.adapter_in_the_process_ing_image, data);
        this.activity = activity;
        mData = data;
        mCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The position is captured when the row is bound, so the callbacks report the position as
        // of the last bind. After items are added or removed, the rows must be rebound for these
        // indexes to match the list.
        int index = helper.getLayoutPosition();
        ImageView iv_add = helper.getView(R.id.adapter_in_the_process_ing_image_iv_add);
        ImageView iv_close = helper.getView(R.id.adapter_in_the_process_ing_image_iv_close);

        helper.addOnClickListener(R.id.adapter_in_the_process_ing_image_iv_add);
        helper.addOnClickListener(R.id.adapter_in_the_process_ing_image_iv_close);

        if (TextUtils.isEmpty(item)) {
            // Cancels any Glide load still aimed at this recycled view, so a late thumbnail cannot
            // replace the add icon set on the next line.
            Glide.with(activity).clear(iv_add);
            iv_add.setImageResource(R.mipmap.add_image);
            iv_close.setVisibility(View.GONE);
            iv_add.setOnClickListener(v -> {
                if (null != mCallback) {
                    mCallback.addImage();
                }
            });
        }else {
            // A non-empty item is a path appended to a fixed image-host prefix.
            String url = "https://static.imagehost.example/" + item;

            Glide.with(activity).load(url).into(iv_add);
            iv_close.setVisibility(View.VISIBLE);
            iv_add.setOnClickListener(v -> {
                if (null != mCallback) {
                    mCallback.review(index);
                }
            });
            iv_close.setOnClickListener(v -> {
                if (null != mCallback) {
                    mCallback.removeImage(index);
                }
            });
        }
    }

    public interface ImageCallback {
        /**
         * 添加图片
         */
        void addImage();

        /**
         * 移除图片
         */
        void removeImage(int index);

        /**
         * 预览图片
         */
        void review(int index);
    }
}
