/*
 * Feeds a GridView with rounded thumbnails, one per string in the list. getView reuses convertView
 * when one is given, finds its ImageView, and starts a Glide load of the host prefix plus the
 * item. def_qiye is shown while the image loads and when the load fails.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.clgyykfq.R;

import java.util.List;

/**
 * Grid of thumbnails; each item is an image path relative to the asset host.
 */
public class ChainEnterpriseGridViewAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so the caller's changes appear after notifyDataSetChanged.
     */
    private List<String> list;

    public ChainEnterpriseGridViewAdapter(Context context, List<String> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chain_enterprise_grid_view_item, parent, false);
        }
        ImageView ivImage = convertView.findViewById(R.id.adapter_chain_enterprise_grid_view_item_iv);
        // For an item logo/a.png the request URL is the host prefix followed by logo/a.png;
        // RoundedCorners(4) rounds the corners by 4 pixels.
        Glide.with(mContext)
                .load("https://static.assets.example/" + list.get(position))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)).placeholder(R.mipmap.def_qiye).error(R.mipmap.def_qiye))
                .into(ivImage);
        return convertView;
    }
}
