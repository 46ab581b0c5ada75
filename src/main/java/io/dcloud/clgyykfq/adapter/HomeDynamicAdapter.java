/*
 * Shows news-style records as list rows, each with a rounded cover image, a title, a summary, a
 * source, a view count and an update date. The adapter reads the caller's list directly, so
 * changes appear after notifyDataSetChanged. Rows are recycled through a ViewHolder stored in the
 * view's tag, and every bind overwrites all six views, so nothing from a previous record is left
 * behind.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class HomeDynamicAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ExtendMap<String,Object>> list;

    public HomeDynamicAdapter(Context context,List<ExtendMap<String,Object>> ls){
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // Kept by reference, so getCount and getView always see the owner's current contents.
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
        // Inflates and caches the child views only when no recycled row is offered; otherwise the
        // cached holder is read back from the tag.
        if (null == convertView){
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_home_dynamic_item,null,false);
            holder.ivThumb = convertView.findViewById(R.id.adapter_home_dynamic_item_iv_thumb);
            holder.tvTitle = convertView.findViewById(R.id.adapter_home_dynamic_item_tv_title);
            holder.tvContent = convertView.findViewById(R.id.adapter_home_dynamic_item_tv_content);
            holder.tvAuthor = convertView.findViewById(R.id.adapter_home_dynamic_item_tv_author);
            holder.tvPersonNum = convertView.findViewById(R.id.adapter_home_dynamic_item_tv_person_num);
            holder.tvDatetime = convertView.findViewById(R.id.adapter_home_dynamic_item_tv_datetime);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExtendMap<String,Object> map = list.get(position);
        // Uses a 10-pixel corner radius. The cover path is read from the lower-case key "coverimg"
        // and appended to a fixed image-host prefix, with the default image shown while loading
        // and on error.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestBuilder<Drawable> builder = Glide.with(context).load("https://static.imagehost.example/"+map.getString("coverimg"));
        RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
        builder.apply(mOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(holder.ivThumb);
        holder.tvTitle.setText(map.getString("title"));
        holder.tvContent.setText(map.getString("remark"));
        holder.tvAuthor.setText(map.getString("source"));
        // The count is shown as received followed by a fixed suffix; for example, readNum "12" is
        // shown as 12 followed by that suffix.
        holder.tvPersonNum.setText(map.getString("readNum")+"人观看");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Requires epoch milliseconds as a digit string; a value such as "0" prints 1970-01-01 in
        // UTC, and non-digit text makes parseLong throw.
        holder.tvDatetime.setText(sdf.format(new Date(Long.parseLong(map.getString("updateTime")))));//设置时间格式
        return convertView;
    }

    class ViewHolder {
        ImageView ivThumb;
        TextView tvTitle;
        TextView tvContent;
        TextView tvAuthor;
        TextView tvPersonNum;
        TextView tvDatetime;
    }
}
