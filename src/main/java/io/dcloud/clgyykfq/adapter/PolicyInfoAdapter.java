/*
 * Binds each policy-info record, a string-keyed map, to one RecyclerView row built by
 * BaseQuickAdapter: a rounded cover image, title, remark, source and an update date. The base
 * adapter calls convert for each row that comes into view, often with a recycled holder, so every
 * view is set again on each call.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class PolicyInfoAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    /**
     * Context that the Glide requests are bound to; it is kept for the adapter's lifetime.
     */
    private Context mContext;

    public PolicyInfoAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_policy_info_item, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();
        ImageView ivThumb = helper.getView(R.id.adapter_expo_blueprint_item_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_expo_blueprint_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_expo_blueprint_item_tv_content);
        TextView tvAuthor = helper.getView(R.id.adapter_expo_blueprint_item_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_expo_blueprint_item_tv_person_num);
        TextView tvDatetime = helper.getView(R.id.adapter_expo_blueprint_item_tv_datetime);
        // Rounds the loaded bitmap's corners with a radius of 10 pixels.
        RoundedCorners roundedCorners = new RoundedCorners(10);

        // Rows without a cover skip Glide entirely and show the default drawable.
        if(!TextUtils.isEmpty(item.getString("coverImg"))){
            RequestBuilder<Drawable> thumb = Glide.with(mContext).load("https://static.assets.example/"+item.getString("coverImg"));
            // The same default image is used while loading, when the model is null and when the
            // load fails; dontAnimate stops a fade-in over the recycled image.
            RequestOptions options =new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
            thumb.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivThumb);
        } else {
            // Clearing cancels any load still pending from the row's previous item, which could
            // otherwise finish after the default image is set and replace it.
            Glide.with(mContext).clear(ivThumb);
            ivThumb.setImageResource(R.mipmap.def_qiye);
        }
        tvTitle.setText(item.getString("title"));
        tvContent.setText(item.getString("remark"));
        tvAuthor.setText(item.getString("source"));
        // The person count is always cleared, so a recycled row never shows text here.
        tvPersonNum.setText("");
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");    //下面这个就是把时间戳经过处理得到期望格式的时间
        // updateTime must be epoch milliseconds as a decimal string, or parseLong throws; for
        // example "86400000" prints 1970-01-02 when the default time zone is UTC.
        tvDatetime.setText(sdf.format(new Date(Long.parseLong(item.getString("updateTime")))));

    }

}
