/*
 * Binds county entries to list rows. Each row shows a cover image, loaded by Glide from a fixed
 * base URL plus the item's coverimg path with rounded corners, along with the county name and its
 * about text. Glide loads the image asynchronously and places the result into the row's ImageView.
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

import java.util.List;

public class AreaCountyIndustrialAdapter extends BaseQuickAdapter<ExtendMap<String,Object>,BaseViewHolder> {

    private Context mContext;

    public AreaCountyIndustrialAdapter(Context context, List<ExtendMap<String,Object>> data) {
        super(R.layout.adapter_area_county_industrial_item, data);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {
        int itemPos = helper.getAdapterPosition();
        ImageView ivCover = helper.getView(R.id.adapter_area_count_industrial_item_iv_cover);
        TextView tvTitle = helper.getView(R.id.adapter_area_count_industrial_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_area_count_industrial_item_tv_content);

        // RoundedCorners takes its radius in pixels, so the corners look smaller on denser
        // screens.
        int radius = 10;
        //设置图片圆角角度
        RoundedCorners roundedCorners= new RoundedCorners(radius);

        // The concatenation always produces a non-null string, so the fallback drawable, which
        // Glide uses for a null model, is not reached from here. A missing or bad path ends in the
        // error drawable instead.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.parkapp.example/"+item.getString("coverimg"));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)		// 占位图. 加载过程中显示的图片
                .fallback(R.mipmap.def_qiye)		// url为空的时候, 显示的图片
                .error(R.mipmap.def_qiye)			// 加载失败显示的图片
                .dontAnimate();

        // The rounding transform is applied after the base options and merged into them, so both
        // the placeholder settings and the corner rounding hold for the request.
        builder.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);

        tvTitle.setText(item.getString("countyName"));
        tvContent.setText(item.getString("about"));
    }
}
