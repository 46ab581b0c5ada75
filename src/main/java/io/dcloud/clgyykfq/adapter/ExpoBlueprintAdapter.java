/*
 * Binds expo blueprint rows from string-keyed maps: a cover loaded by Glide with 15 pixel rounded
 * corners, a title, a source, a view count and a yyyy-MM-dd date from updateTime. The layout's
 * view ids are shared by name with another item layout, but they are looked up in
 * adapter_expo_blueprint_item. The remark is bound into a view that is hidden on each bind. When
 * coverImg is empty, any pending image request is cleared. Every field is reset in convert, so
 * recycled rows start fresh.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class ExpoBlueprintAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {
    private Context mContext;

    public ExpoBlueprintAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_expo_blueprint_item, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ExtendMap<String, Object> data) {
        int position = holder.getAdapterPosition();

        ImageView ivThumb = holder.getView(R.id.adapter_home_dynamic_item_iv_thumb);
        TextView tvTitle = holder.getView(R.id.adapter_home_dynamic_item_tv_title);
        TextView tvContent = holder.getView(R.id.adapter_home_dynamic_item_tv_content);

        TextView tvAuthor = holder.getView(R.id.adapter_home_dynamic_item_tv_author);
        TextView tvPersonNum = holder.getView(R.id.adapter_home_dynamic_item_tv_person_num);
        TextView tvDatetime = holder.getView(R.id.adapter_home_dynamic_item_tv_datetime);

        // With an empty coverImg no request is made, and any earlier request on the view is cleared.
        if(!TextUtils.isEmpty(data.getString("coverImg"))){
            RoundedCorners roundedCorners = new RoundedCorners(15);//数值为圆角尺寸
            // Reached only with a non-empty coverImg, which is joined to the CDN prefix; def_qiye
            // shows while loading and on failure.
            RequestBuilder<Drawable> thumb =Glide.with(mContext).load("https://cdn.example/"+data.getString("coverImg"));
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye)
                    .dontAnimate();
            thumb=thumb.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners));
            thumb.into(ivThumb);
        } else {
            Glide.with(mContext).clear(ivThumb);
        }

        // The remark is written below, but its view is hidden on every bind.
        tvContent.setVisibility(View.GONE);
        tvTitle.setText(data.getString("title"));
        tvContent.setText(data.getString("remark"));
        tvAuthor.setText(data.getString("source"));
        // readNum is shown as given with the 人观看 suffix, so "7" becomes 7人观看.
        tvPersonNum.setText(data.getString("readNum") + "人观看");

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // updateTime must be epoch milliseconds as decimal text, or parseLong throws and the bind
        // fails. The formatter uses the default time zone, so "0" gives 1970-01-01 under UTC.
        Date date=new Date(Long.parseLong(data.getString("updateTime")));
        String time=simpleDateFormat.format(date);
        tvDatetime.setText(time);
    }

}
