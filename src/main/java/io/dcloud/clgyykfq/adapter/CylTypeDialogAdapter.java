/*
 * Backs a list of plain strings for a type-picking dialog and marks one chosen row in blue while
 * the other rows stay black. The chosen index lives in curItem. setCurItem and setData change it
 * and call notifyDataSetChanged so that getView repaints the colours.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;

public class CylTypeDialogAdapter extends BaseAdapter {

    private Context mContext;
    private String[] texts;
    /**
     * -1 matches no row, so nothing is highlighted until setCurItem or setData is called.
     */
    private int curItem=-1;

    public CylTypeDialogAdapter(Context context, String[] texts){
        this.mContext=context;
        this.texts=texts;

    }

    public void setCurItem(int curItem) {
        this.curItem = curItem;
        notifyDataSetChanged();
    }

    public void setData(String[] texts) {
        // A new array always starts with its first row highlighted; for an empty array, index 0
        // matches no row.
        this.curItem = 0;
        this.texts = texts;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView tvText;

    }

    @Override
    public int getCount() {
        // texts must not be null, or this throws NullPointerException.
        return texts.length;
    }

    @Override
    public Object getItem(int i) {
        return texts[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
            view=View.inflate(mContext, R.layout.adapter_dialog_type_cyl_item,null);
            holder=new ViewHolder();
            holder.tvText=view.findViewById(R.id.adapter_dialog_type_cyl_item_tv);
            view.setTag(holder);
        }else {
            holder=(ViewHolder) view.getTag();
        }
        // Both branches set a colour because a recycled row keeps the colour of the row it last
        // showed.
        if(i==curItem){
            holder.tvText.setTextColor(Color.parseColor("#2E82FF"));
        }else {
            holder.tvText.setTextColor(Color.parseColor("#000000"));
        }
        holder.tvText.setText(texts[i]);
        return view;
    }
}
