/*
 * Shows product records in a grid. Each cell loads a rounded picture from the record's imgUrl path
 * and shows its productName. Cells are recycled through a ViewHolder kept in the view's tag. The
 * adapter reads the caller's list directly, so changes show after notifyDataSetChanged, and an
 * empty list gives an empty grid.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class IndustrialProductAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExtendMap<String,Object>> list;
    private LayoutInflater inflater;

    public IndustrialProductAdapter(Context context, List<ExtendMap<String,Object>> ls) {
        mContext = context;
        list = ls;
        inflater = LayoutInflater.from(context);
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
        ViewHolder holder = null;
        // Only a new cell inflates the layout and looks up its two views; a recycled cell takes
        // them back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_e_f_enterprise_product_gv_item, null, false);
            holder.ivImg = convertView.findViewById(R.id.adapter_e_f_enterprise_product_gv_item_iv_picture);
            holder.tvName = convertView.findViewById(R.id.adapter_e_f_enterprise_product_gv_item_tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The corner radius is 10 pixels. The same default image is used as placeholder and on
        // error, and dontAnimate skips the fade so a recycled cell changes picture at once.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // imgUrl holds a relative path that is appended to a fixed image-host prefix before
        // loading.
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(mContext).load("https://static.imagehost.example/"+list.get(position).getString("imgUrl"));
        RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
        builder.apply(mOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(holder.ivImg);
        // The name is read from the same position as the image, so both views always describe one
        // record.
        holder.tvName.setText(list.get(position).getString("productName"));

        return convertView;
    }

    class ViewHolder {
        AppCompatImageView ivImg;
        TextView tvName;
    }
}
