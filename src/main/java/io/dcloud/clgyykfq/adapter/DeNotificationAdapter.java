/*
 * Binds notification rows from string-keyed maps: a cover in a RoundImageView, a title, a view
 * count and a yyyy-MM-dd date. Unlike the sibling list adapters, it shows no source or remark.
 * convert runs on each bind, so every field is reset for recycled rows.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DeNotificationAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {
    private Context mContext;

    public DeNotificationAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_de_notification_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtendMap<String, Object> data) {
        int position = holder.getAdapterPosition();
        RoundImageView ivThumb = holder.getView(R.id.adapter_de_notification_riv);
        TextView tvTitle = holder.getView(R.id.adapter_de_notification_tv_title);
        TextView tvReadNum = holder.getView(R.id.adapter_de_notification_tv_read_num);

        TextView tvDatetime = holder.getView(R.id.adapter_de_notification_tv_datetime);
        // With an empty coverImg no request is made, and any earlier load on the view is cleared.
        if (!TextUtils.isEmpty(data.getString("coverImg"))) {
            RoundedCorners roundedCorners = new RoundedCorners(15);//数值为圆角尺寸
            // Reached only with a non-empty coverImg. Glide rounds the bitmap's corners by 15
            // pixels, and def_qiye shows while loading and if the load fails.
            RequestBuilder<Drawable> thumb = Glide.with(mContext).load("https://cdn.example/" + data.getString("coverImg"));
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye)
                    .dontAnimate();
            thumb = thumb.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners));
            thumb.into(ivThumb);
        } else {
            Glide.with(mContext).clear(ivThumb);
        }



        tvTitle.setText(data.getString("title"));
        // readNum text gets the 人观看 suffix, so "5" shows as 5人观看.
        tvReadNum.setText(data.getString("readNum") + "人观看");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // updateTime must parse as a long count of epoch milliseconds, or parseLong throws and the
        // bind fails. The formatter uses the default time zone, so "0" gives 1970-01-01 under UTC.
        Date date = new Date(Long.parseLong(data.getString("updateTime")));
        String time = simpleDateFormat.format(date);
        tvDatetime.setText(time);
    }

}
