/*
 * A plain BaseAdapter that shows one image per map, taken from the map's coverImg value. getView
 * reuses recycled rows through a ViewHolder kept in the view's tag. A non-empty coverImg is loaded
 * through Glide with 25 pixel rounded corners. For an empty one, any pending load is cancelled and
 * def_qiye is shown.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class ExpoDispositionAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is stored, not a copy, so getCount and getView see later changes to it
     * once the list view refreshes.
     */
    private List<ExtendMap<String, Object>> data;//数据
    private LayoutInflater layoutInflater;

    public ExpoDispositionAdapter(Context context, List<ExtendMap<String, Object>> data){
        this.context=context;
        layoutInflater=LayoutInflater.from(this.context);
        this.data=data;

    }

    @Override
    public int getCount() {
        // data must not be null; an empty list gives zero rows.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
            holder=new ViewHolder();
            // Inflated without a parent, so the root's layout_ attributes from the XML are not
            // applied.
            view=layoutInflater.inflate(R.layout.adapter_expo_disposition_item,null,false);
            holder.ivImage=view.findViewById(R.id.adapter_expo_disposition_item_iv);
            view.setTag(holder);
        }else {
            holder=(ViewHolder) view.getTag();
        }

        String coverImg=data.get(i).getString("coverImg");
        if(TextUtils.isEmpty(coverImg)){
            // Clearing before setting the default stops an earlier load on this recycled view from
            // overwriting it later.
            Glide.with(context).clear(holder.ivImage);
            holder.ivImage.setImageResource(R.mipmap.def_qiye);
        }else {
            // A non-empty coverImg is joined to the CDN prefix and rounded by 25 pixels; def_qiye
            // shows while loading and if the load fails.
            RoundedCorners roundedCorners = new RoundedCorners(25);//数值为圆角尺寸
            RequestBuilder<Drawable> thumb =Glide.with(context).load("https://cdn.example/"+coverImg);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye)
                    .dontAnimate();
            thumb=thumb.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners));
            thumb.into(holder.ivImage);
        }
        return view;
    }

    class ViewHolder{
        ImageView ivImage;
    }
}
