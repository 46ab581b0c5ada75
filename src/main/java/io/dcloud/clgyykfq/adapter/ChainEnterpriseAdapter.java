/*
 * Shows each enterprise in a list row as a logo and the enterprise name. When the logo field is
 * empty, a local default image is set directly. Otherwise Glide loads the logo from a fixed base
 * URL with rounded corners.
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

import java.util.List;

public class ChainEnterpriseAdapter extends BaseQuickAdapter<ExtendMap<String,Object>,BaseViewHolder> {

    private Context mContext;

    public ChainEnterpriseAdapter(Context context, List<ExtendMap<String,Object>> data) {
        super(R.layout.adapter_chain_enterprise_item, data);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {
        int itemPos = helper.getAdapterPosition();
        //用于Glide加载图片
        ImageView thumbView = helper.getView(R.id.adapter_chain_enterprise_iv_thumb);
        TextView tvTitle = helper.getView(R.id.adapter_chain_enterprise_tv_title);

        // TextUtils.isEmpty treats both null and the empty string as empty, so either case takes
        // the local-image branch.
        if(TextUtils.isEmpty(item.getString("logo"))){
            // Rows are recycled, so a Glide request from the view's earlier item may still be
            // pending. Clearing it first stops that load from later replacing the default image
            // set on the next line.
            Glide.with(mContext).clear(thumbView);
            thumbView.setImageResource(R.mipmap.def_qiye);
        }else{
            int radius = 10;
            //设置图片圆角角度
            RoundedCorners roundedCorners= new RoundedCorners(radius);

            // The logo is known to be non-empty here, so the placeholder shows during the load and
            // the error drawable covers a failed one.
            RequestBuilder<Drawable> builder = Glide.with(mContext).load("https://static.parkapp.example/"+item.getString("logo"));

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)		// 占位图. 加载过程中显示的图片
                    .fallback(R.mipmap.def_qiye)		// url为空的时候, 显示的图片
                    .error(R.mipmap.def_qiye)			// 加载失败显示的图片
                    .dontAnimate();

            builder.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners)).into(thumbView);
        }
        tvTitle.setText(item.getString("entName"));
    }
}
