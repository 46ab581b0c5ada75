/*
 * Shows a list of option labels (standardName) as selectable chips, highlighting one chosen
 * position and greying out options with no stock. The selected position is kept in the adapter and
 * read on every convert call.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

/**
 * 申请详情
 */
public class ApplyDetailAdapter extends BaseQuickAdapter<ExtendMap<String,Object>,BaseViewHolder> {

    private Context mContext;
    private int selIndex = 0;

    public ApplyDetailAdapter(Context context, List<ExtendMap<String,Object>> data) {
        super(R.layout.adapter_apply_detail_item, data);

        this.mContext = context;
    }

    /**
     * This only stores the index. Rows change colour only when convert runs again, so callers need
     * to refresh the list after calling it.
     */
    public void setCurSelIndex(int selIndex) {
        this.selIndex = selIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {
        int itemPos = helper.getAdapterPosition();
        TextView tvName = helper.getView(R.id.adapter_apply_detail_item_tv);

        int stock = item.getInt("stock");

        // Stock is checked before selection. An item with stock 0 stays grey with the sold-out
        // suffix even when its position equals selIndex.
        if(stock>0){
            tvName.setText(item.getString("standardName"));
            if(selIndex == itemPos){
                tvName.setTextColor(Color.parseColor("#FE525B"));
                tvName.setBackgroundResource(R.mipmap.hongkuang);
            }else{
                tvName.setTextColor(Color.parseColor("#666666"));
                tvName.setBackgroundResource(R.mipmap.heikuang);
            }
        }else{
            tvName.setText(item.getString("standardName")+"售完");
            tvName.setTextColor(Color.parseColor("#999999"));
            tvName.setBackgroundResource(R.mipmap.huikuang);
        }
    }
}
