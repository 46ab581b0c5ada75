/*
 * Shows a list of expert profiles in a list view, one row for each string-keyed map in the
 * supplied list. The count, item and id methods all read that list directly, and each row's id is
 * simply its position. getView inflates a row only when the list has no spare row to reuse. It
 * caches the row's five child views in a ViewHolder stored as the row's tag. On every call it
 * rebinds the portrait, name, title, unit and research direction from the map at that position.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class ExpoThinkTankAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Stored as the caller's list reference, so the caller's later edits appear at the next
     * getView or getCount call.
     */
    private List<ExtendMap<String, Object>> data;

    public ExpoThinkTankAdapter(Context context, List<ExtendMap<String, Object>> data) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null convertView means the list has no recycled row to offer. Inflating with a null
        // parent ignores the layout root's XML layout params.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_expo_think_tank_item, null, false);

            viewHolder.ivImage = convertView.findViewById(R.id.adapter_expo_think_tank_item_iv);
            viewHolder.tvName = convertView.findViewById(R.id.adapter_expo_think_tank_item_tv_name);
            viewHolder.tvPosition = convertView.findViewById(R.id.adapter_expo_think_tank_item_tv_position);
            viewHolder.tvField = convertView.findViewById(R.id.adapter_expo_think_tank_item_tv_field);
            viewHolder.tvIntro = convertView.findViewById(R.id.adapter_expo_think_tank_item_tv_intro);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // headPortrait is a path relative to the media host. An empty or missing value clears any
        // earlier request on the recycled row and shows the default portrait.
        String expertImage = data.get(position).getString("headPortrait");//专家头像
        if(!TextUtils.isEmpty(expertImage)) {
            Glide.with(context).load("https://static.media-host.example/" + expertImage).into(viewHolder.ivImage);
        } else {
            Glide.with(context).clear(viewHolder.ivImage);
            viewHolder.ivImage.setImageResource(R.drawable.touxiang);
        }

        // Each text view is rewritten on every call, so a recycled row never keeps text from the
        // position it showed before. Three of the labels are prefixed with a Chinese caption.
        viewHolder.tvName.setText(data.get(position).getString("name"));//专家姓名
        viewHolder.tvPosition.setText("职称：" + data.get(position).getString("position"));//职称
        viewHolder.tvField.setText("所在单位：" + data.get(position).getString("field"));//所在单位
        viewHolder.tvIntro.setText("研究方向：" + data.get(position).getString("orientation"));//研究方向

        return convertView;
    }

    /**
     * Holds the five views found once per inflated row, so later binds skip findViewById.
     */
    class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPosition;
        TextView tvField;
        TextView tvIntro;

    }
}
