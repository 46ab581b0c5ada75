/*
 * Shows a list of image paths, one per row. Each string is appended to the CDN prefix and loaded
 * by Glide into the row's image view, with default_icon shown while loading or on failure and no
 * fade animation.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class CustomEnterpriseInfoAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;


    public CustomEnterpriseInfoAdapter2(Context context, List<String> data) {
        super(R.layout.custom_enterprise_info_adapter2, data);
        this.mContext = context;

    }


    @Override
    protected void convert(BaseViewHolder holder, String data) {
        int position = holder.getAdapterPosition();
        ImageView ivProduct = holder.getView(R.id.adapter_custom_enterprise_info_item_iv);

        // The path is used as given, so an empty string requests the bare prefix and ends on
        // default_icon.
        Glide.with(mContext).load("https://cdn.example/"+data).apply(new RequestOptions()
                .placeholder(R.drawable.default_icon).fallback(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .dontAnimate()).into(ivProduct);


    }

}
