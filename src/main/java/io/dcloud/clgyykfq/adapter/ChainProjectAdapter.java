/*
 * Binds list rows of the chain information layout from string-keyed maps. Each row gets a cover
 * image loaded by Glide with rounded corners, a title, a remark, a source, a view count and a
 * date. BaseQuickAdapter calls convert once per bound row, and every shown field is rewritten
 * there, so a recycled row keeps no text from the row it showed before.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChainProjectAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {
    /**
     * Used only to start Glide requests; Glide.with ties each request to this context's lifecycle
     * when it is an activity.
     */
    private Context mContext;
    public ChainProjectAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_chain_information_item, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ExtendMap<String, Object> data) {
        int position = holder.getAdapterPosition();

        ImageView ivThumb = holder.getView(R.id.adapter_chain_information_iv_thumb);
        TextView tvTitle = holder.getView(R.id.adapter_chain_information_tv_title);
        TextView tvContent = holder.getView(R.id.adapter_chain_information_tv_content);

        TextView tvAuthor = holder.getView(R.id.adapter_chain_information_tv_author);
        TextView tvPersonNum = holder.getView(R.id.adapter_chain_information_tv_person_num);
        TextView tvDatetime = holder.getView(R.id.adapter_chain_information_tv_datetime);

        RoundedCorners roundedCorners = new RoundedCorners(10);//数值为圆角尺寸
        // coverImg is appended to the fixed CDN prefix without a check, so an empty value still
        // requests the bare prefix and, if that fails, ends on the error image.
        RequestBuilder<Drawable> thumb =Glide.with(mContext).load("https://cdn.example/"+data.getString("coverImg"));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();
        // Both option sets merge into one request: def_qiye shows while loading and on failure,
        // the fade is turned off, and the bitmap's corners are rounded by 10 pixels.
        thumb=thumb.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners));
        thumb.into(ivThumb);
        tvTitle.setText(data.getString("title"));
        tvContent.setText(data.getString("remark"));
        tvAuthor.setText(data.getString("source"));
        tvPersonNum.setText(data.getString("readNum") + "人观看");

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // updateTime must be epoch milliseconds written as decimal text, or parseLong throws
        // NumberFormatException and the bind fails; for example "86400000" shows as 1970-01-02
        // when the default time zone is UTC.
        Date date=new Date(Long.parseLong(data.getString("updateTime")));
        String time=simpleDateFormat.format(date);
        tvDatetime.setText(time);
    }

}
