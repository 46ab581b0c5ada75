/*
 * Binds finance news items into cards of the shared home-dynamic layout. BaseQuickAdapter calls
 * convert once for each item shown, passing that item's map. Each card gets a rounded cover image,
 * title, source, read count and a formatted date, and its summary text is hidden.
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

public class FinancialExpressAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public FinancialExpressAdapter(Context context, List<ExtendMap<String, Object>> datas) {
        super(R.layout.adapter_home_dynamic_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();

        ImageView ivThumb = helper.getView(R.id.adapter_home_dynamic_item_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_home_dynamic_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_home_dynamic_item_tv_content);
        TextView tvAuthor = helper.getView(R.id.adapter_home_dynamic_item_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_home_dynamic_item_tv_person_num);
        TextView tvDatetime = helper.getView(R.id.adapter_home_dynamic_item_tv_datetime);

        // Rounds the cover to a 15-pixel corner radius. def_qiye is shown while loading and when
        // the load fails. dontAnimate makes a recycled card switch images at once, with no fade.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.media-host.example/" + item.getString("coverImg"));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)
                .fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();
        builder.apply(options.transform(roundedCorners))
                .into(ivThumb);

        tvContent.setVisibility(View.GONE);//金融快讯只显示题目

        tvTitle.setText(item.getString("title"));
        tvContent.setText(item.getString("remark"));
        tvAuthor.setText(item.getString("source"));
        // Appends the caption "people watched" to the raw readNum string.
        tvPersonNum.setText(item.getString("readNum") + "人观看");
        // updateTime must be an epoch-millisecond count in string form, formatted in the device's
        // default time zone. An empty or non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        tvDatetime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(item.getString("updateTime")))));

    }
}
