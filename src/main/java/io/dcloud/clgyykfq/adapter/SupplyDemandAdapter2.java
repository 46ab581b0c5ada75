/*
 * RecyclerView counterpart of the supply-demand list that uses the same row layout but fills four
 * text views: issuer, title, address and a yyyy-MM-dd creation date. BaseQuickAdapter owns the
 * list and calls convert for each row it binds.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SupplyDemandAdapter2 extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public SupplyDemandAdapter2(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_supply_demand_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();
        TextView text1 = helper.getView(R.id.adapter_supply_demand_item_tv_text1);
        TextView text2 = helper.getView(R.id.adapter_supply_demand_item_tv_text2);
        TextView text3 = helper.getView(R.id.adapter_supply_demand_item_tv_text3);
        TextView text4 = helper.getView(R.id.adapter_supply_demand_item_tv_text4);
        text1.setText(item.getString("issuer"));
        text2.setText(item.getString("title"));
        text4.setText(item.getString("address"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");    //下面这个就是把时间戳经过处理得到期望格式的时间
        // The date is set after the address in code but goes to text3; for example createTime "0"
        // prints 1970-01-01 in a UTC time zone, and a non-numeric value makes parseLong throw.
        text3.setText(sdf.format(new Date(Long.parseLong(item.getString("createTime")))));
    }

}
