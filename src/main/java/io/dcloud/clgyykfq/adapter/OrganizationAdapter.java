/*
 * Shows organizations in a list, each with a logo and content text, using a holder kept in the
 * view tag to reuse rows. An empty logo field shows a bundled small default icon. Otherwise Glide
 * loads the logo by appending the field to a fixed base address, with a default image while
 * loading and on failure, and with no memory or disk caching.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class OrganizationAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ExtendMap<String, Object>> list;

    public OrganizationAdapter(Context context, List<ExtendMap<String, Object>> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent and attachToRoot false. The row's layout parameters then
            // come from the ListView, not from the layout's root.
            view = layoutInflater.inflate(R.layout.adapter_organization_item,
                    null, false);
            holder.ivLogo = (ImageView) view.findViewById(R.id.adapter_organization_iv_back_logo);
            holder.tvContent = (TextView) view.findViewById(R.id.adapter_home_dynamic_item_tv_content);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ExtendMap<String, Object> map = list.get(i);
        // Cancels any Glide load still bound to this recycled ImageView first, so an earlier row's
        // logo cannot arrive after the default icon is set.
        if (TextUtils.isEmpty(map.getString("logo"))) {
            Glide.with(context).clear(holder.ivLogo);
            holder.ivLogo.setImageResource(R.mipmap.def_qiye_mini);
        } else {
            // RoundedCorners takes a radius in pixels, so this gives a 1-pixel corner.
            RoundedCorners roundedCorners = new RoundedCorners(1);// 图片圆角角度
            RequestBuilder<Drawable> builder = Glide.with(context).load("https://static.example/" + map.getString("logo"));
            // placeholder shows while loading, fallback when the model is null, and error when
            // loading fails, all with the same default image. dontAnimate keeps it from fading
            // into the real logo.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)//设置占位图
                    .fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye)
                    .dontAnimate();
            // Skipping both caches makes every bind fetch the logo again from the network.
            builder.apply(options.transform(roundedCorners).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.ivLogo);
        }
        // Repeats the empty-logo check above, so the result is the same small default icon.
        if (TextUtils.isEmpty(map.getString("logo"))) {
            holder.ivLogo.setImageResource(R.mipmap.def_qiye_mini);
        }
        holder.tvContent.setText(map.getString("content"));
        return view;
    }

    class ViewHolder {
        ImageView ivLogo;
        TextView tvContent;
    }
}
