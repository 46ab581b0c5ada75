/*
 * Builds one grid cell per map in the list: the logo key is appended to the image host and loaded
 * with Glide, and entName goes into the text view. Cells are recycled through convertView, and
 * both views are set again on every call, so a reused cell does not keep the previous item's image
 * or name.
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
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

/**
 * Video grid: the enterprise logo as thumbnail and the enterprise name. The list is kept by
 * reference, so the caller's changes show after notifyDataSetChanged().
 */
public class VideoHighlightsAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExtendMap<String, Object>> list;

    public VideoHighlightsAdapter(Context context, List<ExtendMap<String, Object>> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_video_highlights_item, parent, false);
        }
        ImageView ivLogo = convertView.findViewById(R.id.adapter_video_highlights_item_iv_logo);
        TextView tvName = convertView.findViewById(R.id.adapter_video_highlights_item_tv_name);
        // A position is a direct list index; getItem returns this same map, and getItemId returns
        // the position.
        ExtendMap<String, Object> map = list.get(position);
        Glide.with(mContext)
                .load("https://static.example/" + map.getString("logo"))
                .apply(new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye))
                .into(ivLogo);
        tvName.setText(map.getString("entName"));
        return convertView;
    }
}
