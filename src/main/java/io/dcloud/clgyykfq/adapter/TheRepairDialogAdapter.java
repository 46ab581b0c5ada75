/*
 * Feeds a dialog's list with plain strings, drawing one text row per array entry and colouring the
 * selected entry differently. curItem is the only selection state: callers move it with
 * setCurItem, and setData swaps the array and resets it, and both redraw the list through
 * notifyDataSetChanged.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;

public class TheRepairDialogAdapter extends BaseAdapter {

    private Context mContext;
    private String[] texts;
    /**
     * -1 matches no position, so nothing is highlighted until a selection is made; setData instead
     * starts at the first entry.
     */
    private int curItem=-1;

    public TheRepairDialogAdapter(Context context, String[] texts) {
        mContext = context;
        this.texts = texts;
    }

    public void setCurItem(int curItem) {
        this.curItem = curItem;
        notifyDataSetChanged();
    }

    public void setData(String[] data) {
        this.texts = data;
        curItem=0;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_dialog_the_repair_item, null);
            holder = new ViewHolder();
            holder.tvText = convertView.findViewById(R.id.adapter_dialog_the_repair_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The colour is set in both branches because a recycled row may still carry the highlight
        // from another position.
        if(curItem==position){
            holder.tvText.setTextColor(Color.parseColor("#fe525b"));
        }else{
            holder.tvText.setTextColor(Color.parseColor("#333333"));
        }
        holder.tvText.setText(texts[position]);
        return convertView;
    }

    private class ViewHolder {
        TextView tvText;
    }
}
