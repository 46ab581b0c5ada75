/*
 * Binds each project record, a string-keyed map, to one card row. The row shows a rounded cover
 * thumbnail loaded with Glide, a title, the source, a pinned badge, the read count and the update
 * date. The library calls convert for every row it binds, so each view is set again on each call
 * and a recycled row shows no stale values.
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

public class MajorProjectAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {

    private Context mContext;

    public MajorProjectAdapter(Context mContext, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_major_project_item,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {

        int position = helper.getAdapterPosition();

        ImageView ivThumb = helper.getView(R.id.adapter_major_project_item_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_major_project_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_major_project_item_tv_content);
        TextView tvIsTop = helper.getView(R.id.adapter_major_project_item_tv_is_top);
        TextView tvAuthor = helper.getView(R.id.adapter_major_project_item_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_major_project_item_tv_person_num);
        TextView tvDatetime = helper.getView(R.id.adapter_major_project_item_tv_datetime);

        RoundedCorners roundedCorners = new RoundedCorners(15);
        // The coverImg path is appended to a fixed static host. The same placeholder image covers
        // loading, a null model and a failed load. dontAnimate shows the result without a
        // transition.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.example/"+item.getString("coverImg"));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)
                .fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();

        // The 15-pixel rounded-corner transform is applied as a second option set on top of the
        // placeholder options.
        builder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivThumb);
        tvTitle.setText(item.getString("title"));
        tvContent.setText(item.getString("remark"));
        tvAuthor.setText(item.getString("source"));
        // The pinned badge shows only when isTop is exactly 1. Any other value hides the badge and
        // removes its space.
        if (item.getInt("isTop")==1){tvIsTop.setVisibility(View.VISIBLE);}else{tvIsTop.setVisibility(View.GONE);}
        // The remark is set but then hidden with GONE, so it takes no room in the row.
        tvContent.setVisibility(View.GONE);
        tvPersonNum.setText(item.getString("readNum")+"人观看");
        // updateTime must be a decimal string of epoch milliseconds, shown as year-month-day in
        // the device time zone. A non-numeric value throws NumberFormatException.
        tvDatetime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(item.getString("updateTime")))));

    }

}
