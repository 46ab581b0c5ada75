/*
 * Binds each row of the chain standing layout by putting the map's name value into its single
 * title view. convert runs on every bind, so a recycled row is always given the new name.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class ChainStandingAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {
    private Context mContext;
    public ChainStandingAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_chain_standing_item, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ExtendMap<String, Object> data) {
        int position = holder.getAdapterPosition();

        TextView tvTitle = holder.getView(R.id.adapter_chain_standing_item_tv_title);

        tvTitle.setText(data.getString("name"));
    }

}
