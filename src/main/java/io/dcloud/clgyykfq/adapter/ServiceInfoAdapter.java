/*
 * Backs a list with a fixed array of image keys, one row per key. getView reuses the recycled row
 * if there is one and has Glide load the file host prefix plus the key into its ImageView.
 * def_qiye serves as both the placeholder and the error image.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.clgyykfq.R;

/**
 * One full-width image per row; items are image keys relative to the file host.
 */
public class ServiceInfoAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held as passed; its length is the row count, so an empty array shows no rows.
     */
    private String[] images;

    public ServiceInfoAdapter(Context context, String[] images) {
        mContext = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_service_info_item, parent, false);
        }
        ImageView ivImage = convertView.findViewById(R.id.adapter_service_info_item_iv);
        // Glide cancels the earlier request on a reused ImageView, so fast scrolling does not
        // leave the wrong image in a row.
        Glide.with(mContext)
                .load("https://static.files.example/" + images[position])
                .apply(new RequestOptions().placeholder(R.mipmap.def_qiye).error(R.mipmap.def_qiye))
                .into(ivImage);
        return convertView;
    }
}
