/*
 * Shows production-research docking records as rows with a remote cover image, a title and a
 * remark. Each convert call builds the image URL by putting a fixed base address in front of the
 * record's logo path, and Glide then fills the ImageView.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class ProductionResearchDockingAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public ProductionResearchDockingAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_production_research_docking_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();
        ImageView coverIv = helper.getView(R.id.adapter_production_research_docking_item_iv_cover);
        TextView titleTv = helper.getView(R.id.adapter_production_research_docking_item_tv_title);
        TextView contentTv = helper.getView(R.id.adapter_production_research_docking_item_tv_content);

        // The application context ties the request to the app's lifecycle rather than a screen's,
        // and into() replaces any earlier request on the same recycled ImageView.
        Glide.with(mContext.getApplicationContext())
                .load("https://static.assets.example/"+item.getString("logo"))
                .into(coverIv);

        titleTv.setText(item.getString("title"));
        contentTv.setText(item.getString("remark"));
    }

}
