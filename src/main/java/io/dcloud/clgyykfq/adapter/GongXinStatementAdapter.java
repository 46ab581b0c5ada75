/*
 * Lists organisations, one row per map. Each row shows the first character of the name in a badge,
 * whose colour alternates with row parity. It also shows the full name, and a marker when isAdd
 * equals 1.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class GongXinStatementAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public GongXinStatementAdapter(Context context, List<ExtendMap<String, Object>> datas) {
        super(R.layout.adapter_gong_xin_statement_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();

        TextView tvHead = helper.getView(R.id.adapter_gong_xin_statement_item_tv_head);
        TextView tvName = helper.getView(R.id.adapter_gong_xin_statement_item_tv_name);
        ImageView ivIsAdd = helper.getView(R.id.adapter_gong_xin_statement_item_iv_isAdd);

        // Even positions get shape_statement_bg2 and odd positions get shape_statement_bg. For
        // example, positions 0, 1 and 2 get bg2, bg and bg2.
        if (position % 2 == 0) {
            tvHead.setBackgroundResource(R.drawable.shape_statement_bg2);
        } else {
            tvHead.setBackgroundResource(R.drawable.shape_statement_bg);
        }

        // orgName must be non-empty, because substring(0, 1) throws on an empty string.
        tvHead.setText(item.getString("orgName").substring(0, 1));
        tvName.setText(item.getString("orgName"));

        int isAdd = item.getInt("isAdd");
        // Any isAdd value other than 1 hides the marker.
        if (isAdd == 1) {//加入
            ivIsAdd.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so the row layout does not shift between joined
            // and not-joined entries.
            ivIsAdd.setVisibility(View.INVISIBLE);
        }

    }
}
