/*
 * Supplies an AdapterView with supply-and-demand rows showing issuer, intro and creation date. It
 * holds the caller's list by reference, so a caller that changes the list must call
 * notifyDataSetChanged; count, items and ids all come from that list by position. getView reuses
 * rows through a holder stored as the view tag, so findViewById runs only when a row is first
 * inflated.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SupplyDemandAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<ExtendMap<String, Object>> list;

    public SupplyDemandAdapter(Context context, List<ExtendMap<String, Object>> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available; the holder is attached as the tag
        // so that later calls can skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_supply_demand_item, null, false);
            holder.tvText1 = (TextView) convertView.findViewById(R.id.adapter_supply_demand_item_tv_text1);
            holder.tvText2 = (TextView) convertView.findViewById(R.id.adapter_supply_demand_item_tv_text2);
            holder.tvText3 = (TextView) convertView.findViewById(R.id.adapter_supply_demand_item_tv_text3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExtendMap<String, Object> map = list.get(position);
        holder.tvText1.setText(map.getString("issuer"));
        holder.tvText2.setText(map.getString("intro"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");    //下面这个就是把时间戳经过处理得到期望格式的时间
        // createTime must be epoch milliseconds as a decimal string, or parseLong throws and the
        // row fails to bind.
        holder.tvText3.setText(sdf.format(new Date(Long.parseLong(map.getString("createTime")))));
        return convertView;
    }

    class ViewHolder {
        TextView tvText1;
        TextView tvText2;
        TextView tvText3;
    }

}
