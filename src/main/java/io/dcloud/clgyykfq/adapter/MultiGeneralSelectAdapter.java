/*
 * Shows a list of names in which several rows can be marked as selected, giving marked rows red
 * text and a visible icon. Selection is kept apart from the names as a list of row positions
 * written as decimal strings, so callers pass the position to addSelItem or removeSelItem, for
 * example "2" for the third row. Each change refreshes the list at once, and setData replaces
 * every name and drops all marks.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;

import java.util.ArrayList;
import java.util.List;

public class MultiGeneralSelectAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mNameList;
    /**
     * Holds positions as strings such as "0" or "3". It is a list, not a set, so adding the same
     * position twice stores it twice.
     */
    private List<String> selItem = new ArrayList<>();

    public MultiGeneralSelectAdapter(Context context, List<String> nameList) {
        this.mContext = context;
        this.mNameList = nameList;
    }

    public void addSelItem(String item){
        selItem.add(item);
        notifyDataSetChanged();
    }

    /**
     * List.remove drops only the first matching entry, so a position added twice stays marked
     * until it has been removed twice.
     */
    public void removeSelItem(String item){
        selItem.remove(item);
        notifyDataSetChanged();
    }

    /**
     * mNameList is the list the caller passed to the constructor, so the caller's list is emptied
     * and refilled in place. Marks are cleared because old positions would point at the new rows.
     */
    public void setData(List<String> nameList){
        mNameList.clear();
        mNameList.addAll(nameList);
        selItem.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return mNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.adapter_dialog_multi_general_select_item, null);
            holder.tvText = (TextView) convertView.findViewById(R.id.adapter_dialog_multi_general_item_tv);
            holder.ivImage = (ImageView) convertView.findViewById(R.id.adapter_dialog_multi_general_item_iv);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The row's own position is turned into a string to match the stored marks. Both branches
        // set colour and visibility because a recycled view may still carry the other state.
        if (selItem.contains(position+"")) {
            //选中
            holder.tvText.setTextColor(Color.parseColor("#fe525b"));
            holder.ivImage.setVisibility(View.VISIBLE);
        }else{
            //未选中
            holder.tvText.setTextColor(Color.parseColor("#333333"));
            holder.ivImage.setVisibility(View.GONE);
        }
        holder.tvText.setText(mNameList.get(position));
        return convertView;
    }

    private class ViewHolder{
        private TextView tvText;
        private ImageView ivImage;
    }
}
