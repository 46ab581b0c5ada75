/*
 * Binds example enterprise rows from string-keyed maps: a logo loaded by Glide from the map's logo
 * path with 10 pixel rounded corners, and the entName text. convert rewrites both on every bind,
 * so recycled rows carry nothing over.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class ExampleEnterpriseAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {
    private Context mContext;
    public ExampleEnterpriseAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_example_enterprise_item, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ExtendMap<String, Object> data) {
        int position = holder.getAdapterPosition();

        ImageView ivLogo = holder.getView(R.id.adapter_example_enterprise_item_iv);
        TextView tvName = holder.getView(R.id.adapter_example_enterprise_item_tv_name);

        RoundedCorners roundedCorners = new RoundedCorners(10);//数值为圆角尺寸
        // logo is appended to the CDN prefix without an empty check, so an empty value requests
        // the bare prefix and shows def_qiye when that fails.
        RequestBuilder<Drawable> thumb =Glide.with(mContext).load("https://cdn.example/"+data.getString("logo"));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();
        // The transform is applied before the placeholder options here. The two sets configure
        // different settings, so the merged request is the same in either order.
        thumb=thumb.apply(RequestOptions.bitmapTransform(roundedCorners)).apply(requestOptions);
        thumb.into(ivLogo);

        tvName.setText(data.getString("entName"));
    }

}
