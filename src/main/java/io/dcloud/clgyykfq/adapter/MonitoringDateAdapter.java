/*
 * Supplies a grid with one text cell per map in the list, reading only the monthsStr key. The list
 * is stored as passed, so getCount and getView reflect its current contents, and each position
 * doubles as the item id.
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

/**
 * One grid cell per monitoring entry, showing its month ("monthsStr", yyyy-MM).
 */
public class MonitoringDateAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExtendMap<String, Object>> list;

    public MonitoringDateAdapter(Context context, List<ExtendMap<String, Object>> list) {
        mContext = context;
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its inflated layout and only its text is reset; that is enough
        // because the cell holds no other per-item state.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_monitoring_date_item, parent, false);
        }
        TextView tvDate = convertView.findViewById(R.id.adapter_monitoring_date_item_tv_date);
        tvDate.setText(list.get(position).getString("monthsStr"));
        return convertView;
    }
}
