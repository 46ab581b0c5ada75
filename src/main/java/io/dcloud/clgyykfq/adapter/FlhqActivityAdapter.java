/*
 * Binds finance activity items into cards of the shared home-activity layout. The rounded cover
 * setup matches the news adapter. Here the summary is hidden and updateTime is shown exactly as
 * received.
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

import java.util.List;

public class FlhqActivityAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public FlhqActivityAdapter(Context context, List<ExtendMap<String, Object>> datas) {
        super(R.layout.adapter_home_activity_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();

        ImageView ivThumb = helper.getView(R.id.adapter_home_activity_item_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_home_activity_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_home_activity_item_tv_content);
        TextView tvAuthor = helper.getView(R.id.adapter_home_activity_item_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_home_activity_item_tv_person_num);
        TextView tvDatetime = helper.getView(R.id.adapter_home_activity_item_tv_datetime);

        // Rounds the cover to a 15-pixel corner radius. def_qiye is used as the placeholder and on
        // failure, and animation is off so reused cards switch images at once.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.media-host.example/" + item.getString("coverImg"));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)
                .fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();
        builder.apply(options.transform(roundedCorners))
                .into(ivThumb);

        tvTitle.setText(item.getString("title"));
        tvAuthor.setText(item.getString("source"));
        // The layout is shared, so the summary view is hidden and only the title line carries the
        // item's text.
        tvContent.setVisibility(View.GONE);//金融活动只显示题目
        tvPersonNum.setText(item.getString("readNum") + "人观看");
        // updateTime is shown as given, with no parsing, so a millisecond count would appear as
        // raw digits.
        tvDatetime.setText(item.getString("updateTime"));

    }
}
