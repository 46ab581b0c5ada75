/*
 * Binds policy entries to list rows showing only the title. The remark is written to its view, but
 * that view is hidden on every bind.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class OldPolicyInfoAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {


    private Context mContext;

    public OldPolicyInfoAdapter(Context context,
                                 List<ExtendMap<String, Object>> data) {
        // Reuses the layout and view ids named for expo blueprints.
        super(R.layout.old_adapter_expo_blueprint_item, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        helper.getAdapterPosition();
        TextView titleTV = helper.getView(R.id.adapter_expo_blueprint_item_tv_title);
        TextView contentTV = helper.getView(R.id.adapter_expo_blueprint_item_tv_content);
        titleTV.setText(item.getString("title"));
        contentTV.setText(item.getString("remark"));
        // Hidden on every bind, so only titles show even though the text is set just above.
        contentTV.setVisibility(View.GONE);
    }
}
