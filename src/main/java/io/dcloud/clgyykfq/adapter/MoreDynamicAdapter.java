/*
 * Binds each news or dynamic record, a string-keyed map, to a card row. Each row shows a rounded
 * Glide thumbnail, the title, the source, an optional pinned badge, the read count and the update
 * date. Each call to convert rewrites all the views it looks up, so reused rows show only the
 * current item.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MoreDynamicAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public MoreDynamicAdapter(Context mContext, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_home_dynamic_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {

        int position = helper.getAdapterPosition();

        ImageView ivThumb = helper.getView(R.id.adapter_home_dynamic_item_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_home_dynamic_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_home_dynamic_item_tv_content);
        TextView tvIsTop = helper.getView(R.id.adapter_home_dynamic_item_tv_is_top);
        TextView tvAuthor = helper.getView(R.id.adapter_home_dynamic_item_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_home_dynamic_item_tv_person_num);
        TextView tvDatetime = helper.getView(R.id.adapter_home_dynamic_item_tv_datetime);

        RoundedCorners roundedCorners = new RoundedCorners(15);
        // The cover image comes from the static host joined with coverImg. The same default image
        // is used as placeholder, as fallback for a null model and on error, and dontAnimate turns
        // off the fade.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.example/"+item.getString("coverImg"));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)
                .fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();

        // The corner rounding, 15 pixels, is applied through a second, transform-only option set
        // after the placeholder options.
        builder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivThumb);
        tvTitle.setText(item.getString("title"));
        tvContent.setText(item.getString("remark"));
        tvAuthor.setText(item.getString("source"));
        // The pinned badge appears only when isTop is 1. Otherwise it is GONE and takes no space.
        if (item.getInt("isTop")==1){tvIsTop.setVisibility(View.VISIBLE);}else{tvIsTop.setVisibility(View.GONE);}
        // The remark is assigned and then hidden, leaving the content line out of the layout.
        tvContent.setVisibility(View.GONE);
        tvPersonNum.setText(item.getString("readNum")+"人观看");
        // Example: an updateTime of 86400000 is one day after the epoch and prints as 1970-01-02
        // in UTC. The date is rendered in the device zone, and a non-numeric string throws
        // NumberFormatException.
        tvDatetime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(item.getString("updateTime")))));

    }

}
