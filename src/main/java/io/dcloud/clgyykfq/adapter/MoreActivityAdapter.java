/*
 * Binds each activity record, a string-keyed map, to a home-style card row. Each row gets a
 * Glide-loaded rounded cover, the title, the source, an optional pinned badge, the read count and
 * the update date. convert is called per bound row and resets every view it fetches, so recycled
 * rows carry no stale state.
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

public class MoreActivityAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public MoreActivityAdapter(Context mContext, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_home_activity_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {

        int position = helper.getAdapterPosition();

        ImageView ivThumb = helper.getView(R.id.adapter_home_activity_item_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_home_activity_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_home_activity_item_tv_content);
        TextView tvIsTop = helper.getView(R.id.adapter_home_activity_item_tv_is_top);
        TextView tvAuthor = helper.getView(R.id.adapter_home_activity_item_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_home_activity_item_tv_person_num);
        TextView tvDatetime = helper.getView(R.id.adapter_home_activity_item_tv_datetime);

        RoundedCorners roundedCorners = new RoundedCorners(15);
        // The cover URL is the static host plus the coverImg path. One placeholder image stands in
        // while loading, for a null model and on error, and dontAnimate drops the load transition.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.example/"+item.getString("coverImg"));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)
                .fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();

        // The rounded-corner transform with a 15-pixel radius is layered as a separate option set
        // after the placeholder options.
        builder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivThumb);
        tvTitle.setText(item.getString("title"));
        tvContent.setText(item.getString("remark"));
        tvAuthor.setText(item.getString("source"));
        // The badge is VISIBLE only for isTop equal to 1. Every other value sets GONE so the badge
        // leaves no gap.
        if (item.getInt("isTop")==1){tvIsTop.setVisibility(View.VISIBLE);}else{tvIsTop.setVisibility(View.GONE);}
        // The remark text is filled in but hidden, so the card shows no body text.
        tvContent.setVisibility(View.GONE);
        tvPersonNum.setText(item.getString("readNum")+"人观看");
        // updateTime is parsed as epoch milliseconds and printed as yyyy-MM-dd in the default time
        // zone. A value that is not a whole number throws NumberFormatException.
        tvDatetime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(item.getString("updateTime")))));


    }

}
