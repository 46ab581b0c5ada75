/*
 * Binds a list of map records to rows of a list view. Each row shows a rounded cover image loaded
 * with Glide, a title, a source, a view count with a fixed suffix, an update date and an optional
 * pinned marker. The adapter reads the caller's list directly in getCount and getView, so the
 * owner must change it on the main thread and then call notifyDataSetChanged. Rows are recycled
 * through a ViewHolder kept in the view's tag, so each bind must set every field it uses,
 * including visibility, or values from another record remain.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeActivityAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list itself rather than a copy; an empty list yields no rows.
     */
    private List<ExtendMap<String,Object>> list;

    public HomeActivityAdapter(Context context,List<ExtendMap<String,Object>> ls){
        mContext = context;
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
        // Ids are positions, so they do not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is free for reuse, so the layout is inflated once and
        // its child views are cached in a ViewHolder stored as the tag; later binds take them from
        // the tag without calling findViewById again.
        if (null == convertView){
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_home_activity_item,null,false);
            holder.ivThumb = convertView.findViewById(R.id.adapter_home_activity_item_iv_thumb);
            holder.tvIsTop = convertView.findViewById(R.id.adapter_home_activity_item_tv_is_top);
            holder.tvTitle = convertView.findViewById(R.id.adapter_home_activity_item_tv_title);
            holder.tvContent = convertView.findViewById(R.id.adapter_home_activity_item_tv_content);
            holder.tvAuthor = convertView.findViewById(R.id.adapter_home_activity_item_tv_author);
            holder.tvPersonNum = convertView.findViewById(R.id.adapter_home_activity_item_tv_person_num);
            holder.tvDatetime = convertView.findViewById(R.id.adapter_home_activity_item_tv_datetime);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExtendMap<String,Object> map = list.get(position);
        // The radius is in pixels and is applied as a bitmap transform. The same default image is
        // shown while loading and when the load fails, and dontAnimate makes a recycled row switch
        // images at once.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(mContext).load("https://static.imagehost.example/"+map.getString("coverImg"));
        RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
        builder.apply(mOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(holder.ivThumb);
        holder.tvTitle.setText(map.getString("title"));
        holder.tvContent.setText(map.getString("remark"));
        holder.tvAuthor.setText(map.getString("source"));
        // Visibility is set in both branches because a recycled row may still show the marker from
        // a pinned record; only the value 1 counts as pinned.
        if (map.getInt("isTop")==1){
            holder.tvIsTop.setVisibility(View.VISIBLE);
        }else {
            holder.tvIsTop.setVisibility(View.GONE);
        }
        holder.tvContent.setVisibility(View.GONE);//暂不显示简介
        holder.tvPersonNum.setText(map.getString("readNum")+"人观看");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // updateTime must be epoch milliseconds written as digits, or parseLong throws and the row
        // cannot be built. For example, "86400000" prints as 1970-01-02 on a device set to UTC,
        // because the pattern uses the default time zone.
        holder.tvDatetime.setText(sdf.format(new Date(Long.parseLong(map.getString("updateTime")))));
        return convertView;
    }

    class ViewHolder {
        ImageView ivThumb;
        TextView tvIsTop;
        TextView tvTitle;
        TextView tvContent;
        TextView tvAuthor;
        TextView tvPersonNum;
        TextView tvDatetime;
    }
}
