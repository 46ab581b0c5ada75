/*
 * Shows notice records as list rows with a rounded cover image, a title, a source, a view count
 * and an update date. There is no summary field. The layout is inflated only for rows that are not
 * being recycled, and its views are cached in a ViewHolder on the tag. The records come straight
 * from the caller's list, which must be changed on the main thread and followed by
 * notifyDataSetChanged.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import io.dcloud.clgyykfq.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeNotificationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ExtendMap<String,Object>> list;

    public HomeNotificationAdapter(Context context,List<ExtendMap<String,Object>> ls){
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        list = ls;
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
        // Inflate once per new row and keep the child views in the tag, so scrolling reuses them
        // without new lookups.
        if (null == convertView){
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_home_notification_item,null,false);
            holder.ivThumb = convertView.findViewById(R.id.adapter_home_notification_item_iv_thumb);
            holder.tvTitle = convertView.findViewById(R.id.adapter_home_notification_item_tv_title);
            holder.tvAuthor = convertView.findViewById(R.id.adapter_home_notification_item_tv_author);
            holder.tvPersonNum = convertView.findViewById(R.id.adapter_home_notification_item_tv_person_num);
            holder.tvDatetime = convertView.findViewById(R.id.adapter_home_notification_item_tv_datetime);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExtendMap<String,Object> map = list.get(position);
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // The cover is loaded from "coverimg" behind a fixed image-host prefix. Glide can only
        // load into it because RoundImageView is an ImageView subclass, and the 10-pixel rounded
        // transform is applied on top.
        RequestBuilder<Drawable> builder = Glide.with(context).load("https://static.imagehost.example/"+map.getString("coverimg"));
        RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
        builder.apply(mOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(holder.ivThumb);
        holder.tvTitle.setText(map.getString("title"));
        holder.tvAuthor.setText(map.getString("source"));
        // For example, readNum "5" is shown as 5 with the viewer suffix appended.
        holder.tvPersonNum.setText(map.getString("readNum")+"人观看");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // updateTime must parse as epoch milliseconds and is formatted in the device's default
        // time zone; a value that does not parse throws instead of showing a date.
        holder.tvDatetime.setText(sdf.format(new Date(Long.parseLong(map.getString("updateTime")))));
        return convertView;
    }

    class ViewHolder {
        RoundImageView ivThumb;
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvPersonNum;
        TextView tvDatetime;
    }
}
