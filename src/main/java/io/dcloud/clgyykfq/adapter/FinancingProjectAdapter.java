/*
 * Binds financing project maps to rows showing name, investable amount, cooperation mode and
 * investment horizon. BaseQuickAdapter calls convert once for each item. The last two fields are
 * hidden when they have no text, so short entries take less space.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class FinancingProjectAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public FinancingProjectAdapter(Context context, List<ExtendMap<String, Object>> datas) {
        super(R.layout.adapter_financing_project_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();

        TextView tvProjectName = helper.getView(R.id.adapter_financing_project_item_tv_projectName);
        TextView tvInvestableAmount = helper.getView(R.id.adapter_financing_project_item_tv_investableAmountStr);
        TextView tvCooperation = helper.getView(R.id.adapter_financing_project_item_tv_cooperation);
        TextView tvInvestmentHorizon = helper.getView(R.id.adapter_financing_project_item_tv_investmentHorizonStr);

        tvProjectName.setText(item.getString("projectName"));
        tvInvestableAmount.setText(item.getString("investableAmountStr"));
        tvCooperation.setText(item.getString("cooperation"));
        tvInvestmentHorizon.setText(item.getString("investmentHorizonStr"));

        // Visibility depends on the text actually placed in the view, not on the map, so whatever
        // getString returned is what counts. The else branch matters because a recycled row hidden
        // for an earlier empty item must be shown again.
        if(TextUtils.isEmpty(tvCooperation.getText().toString())){
            tvCooperation.setVisibility(View.GONE);
        }else {
            tvCooperation.setVisibility(View.VISIBLE);
        }
        // Same rule as above: an empty horizon hides the view, and any text shows it again.
        if(TextUtils.isEmpty(tvInvestmentHorizon.getText().toString())){
            tvInvestmentHorizon.setVisibility(View.GONE);
        }else {
            tvInvestmentHorizon.setVisibility(View.VISIBLE);
        }

    }
}
