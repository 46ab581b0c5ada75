/*
 * Lists policy papers as single-line rows, putting only each record's title into the one text view
 * of the row layout, while BaseQuickAdapter holds the data list and calls convert for each row it
 * binds.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class PolicyPaperAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public PolicyPaperAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_policy_paper_item, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();
        TextView labelNameTv = helper.getView(R.id.adapter_policy_paper_item_tv_name);
        labelNameTv.setText(item.getString("title"));
    }

}
