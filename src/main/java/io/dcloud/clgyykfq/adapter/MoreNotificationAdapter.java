/*
 * Binds each notification record, a string-keyed map, to a card row. Each row shows a rounded
 * Glide thumbnail, the title, the source, an optional pinned badge, the read count and the update
 * date. Unlike the other home card adapters, this layout has no remark view, so only these fields
 * are bound on each convert call.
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

public class MoreNotificationAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public MoreNotificationAdapter(Context mContext, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_home_notification_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {

        int position = helper.getAdapterPosition();

        ImageView ivThumb = helper.getView(R.id.adapter_home_notification_item_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_home_notification_item_tv_title);
        TextView tvIsTop = helper.getView(R.id.adapter_home_notification_item_tv_is_top);
        TextView tvAuthor = helper.getView(R.id.adapter_home_notification_item_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_home_notification_item_tv_person_num);
        TextView tvDatetime = helper.getView(R.id.adapter_home_notification_item_tv_datetime);

        RoundedCorners roundedCorners = new RoundedCorners(15);
        // The thumbnail URL is the static host followed by coverImg. One default image serves as
        // placeholder, as fallback for a null model and on error, and dontAnimate removes the
        // transition.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.example/"+item.getString("coverImg"));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)
                .fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();

        // Here the 15-pixel rounded corners are added to the same RequestOptions with transform,
        // instead of applying a separate bitmapTransform set, so a single combined option set is
        // used.
        builder.apply(requestOptions.transform(roundedCorners)).into(ivThumb);
        tvTitle.setText(item.getString("title"));
        tvAuthor.setText(item.getString("source"));
        // The badge is shown only when isTop equals 1. Any other value hides it with GONE.
        if (item.getInt("isTop")==1){tvIsTop.setVisibility(View.VISIBLE);}else{tvIsTop.setVisibility(View.GONE);}
        tvPersonNum.setText(item.getString("readNum")+"人观看");
        // updateTime must be a decimal epoch-millisecond string, and it is formatted as yyyy-MM-dd
        // in the device time zone. Parsing fails with NumberFormatException on any other text.
        tvDatetime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(item.getString("updateTime")))));

    }

}
