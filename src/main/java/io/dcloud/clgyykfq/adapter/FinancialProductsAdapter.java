/*
 * Binds each financial product map to one row of the supermarket item layout. It copies fund
 * class, lending profit and payment method straight into three text views. BaseQuickAdapter calls
 * convert for each item, and no state is kept besides the context.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class FinancialProductsAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public FinancialProductsAdapter(Context context, List<ExtendMap<String, Object>> datas) {
        super(R.layout.adapter_financial_supermarket_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();

        TextView tvFundClass = helper.getView(R.id.adapter_financial_supermarket_item_tv_fundClass);
        TextView tvLendingProfits = helper.getView(R.id.adapter_financial_supermarket_item_tv_lendingProfits);
        TextView tvPaymentMethod = helper.getView(R.id.adapter_financial_supermarket_item_tv_paymentMethod);

        // All three views are overwritten on every bind, so a recycled row never shows the
        // previous item's values.
        tvFundClass.setText(item.getString("fundClass"));
        tvLendingProfits.setText(item.getString("lendingProfits"));
        tvPaymentMethod.setText(item.getString("paymentMethod"));

    }
}
