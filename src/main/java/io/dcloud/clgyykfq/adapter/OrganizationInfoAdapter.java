/*
 * Shows financial product entries in a list, writing fund class, lending profit and payment method
 * text into three views. Rows are reused through a holder kept in each view's tag, so lookups
 * happen only when a row is first inflated.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class OrganizationInfoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ExtendMap<String, Object>> list;

    public OrganizationInfoAdapter(Context context, List<ExtendMap<String, Object>> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Uses the financial-supermarket item layout, so the ids below must exist in that
            // layout.
            view = layoutInflater.inflate(R.layout.adapter_financial_supermarket_item,
                    null, false);
            holder.tvFundClass = (TextView) view.findViewById(R.id.adapter_financial_supermarket_item_tv_fundClass);
            holder.tvLendingProfits = (TextView) view.findViewById(R.id.adapter_financial_supermarket_item_tv_lendingProfits);
            holder.tvPaymentMethod = (TextView) view.findViewById(R.id.adapter_financial_supermarket_item_tv_paymentMethod);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every bind sets all three fields, so a recycled row shows no text from an earlier entry.
        ExtendMap<String, Object> map = list.get(i);
        holder.tvFundClass.setText(map.getString("fundClass"));
        holder.tvLendingProfits.setText(map.getString("lendingProfits"));
        holder.tvPaymentMethod.setText(map.getString("paymentMethod"));
        return view;
    }

    /**
     * Caches the three TextViews found at inflation so later binds can skip findViewById.
     */
    class ViewHolder {
        TextView tvFundClass;
        TextView tvLendingProfits;
        TextView tvPaymentMethod;
    }
}
