/*
 * Binds news-style items to list rows. Each row shows a rounded cover image fetched with Glide,
 * the title, remark, source, a read count with a suffix, and a date taken from updateTime. Every
 * view in the row is set on each convert call, so no branch leaves content from a recycled row in
 * place.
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

public class ChainInformationAdapter extends BaseQuickAdapter<ExtendMap<String,Object>,BaseViewHolder> {

    private Context mContext;

    public ChainInformationAdapter(Context context, List<ExtendMap<String,Object>> data) {
        super(R.layout.adapter_chain_information_item, data);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {
        int itemPos = helper.getAdapterPosition();
        ImageView ivThumb = helper.getView(R.id.adapter_chain_information_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_chain_information_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_chain_information_tv_content);
        TextView tvAuthor = helper.getView(R.id.adapter_chain_information_tv_author);
        TextView tvPersonNum = helper.getView(R.id.adapter_chain_information_tv_person_num);
        TextView tvDateTime = helper.getView(R.id.adapter_chain_information_tv_datetime);

        int radius = 10;
        //设置图片圆角角度
        RoundedCorners roundedCorners= new RoundedCorners(radius);

        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.parkapp.example/"+item.getString("coverimg"));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)		// 占位图. 加载过程中显示的图片
                .fallback(R.mipmap.def_qiye)		// url为空的时候, 显示的图片
                .error(R.mipmap.def_qiye)			// 加载失败显示的图片
                .dontAnimate();

        // Calling transform on the same options object puts the corner rounding into one
        // RequestOptions, with the same effect as applying bitmapTransform separately. A cover
        // path that fails to load shows def_qiye.
        builder.apply(options.transform(roundedCorners)).into(ivThumb);

        tvTitle.setText(item.getString("title"));
        tvContent.setText(item.getString("remark"));
        tvAuthor.setText(item.getString("source"));
        // readNum is taken as text and the suffix is appended to it, so a value of 12 shows as 12
        // followed by the suffix.
        tvPersonNum.setText(item.getString("readNum")+"人观看");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // updateTime is parsed as epoch milliseconds. Non-numeric text makes Long.parseLong throw
        // NumberFormatException before the date view is set.
        tvDateTime.setText(sdf.format(new Date(Long.parseLong(item.getString("updateTime")))));
    }
}
