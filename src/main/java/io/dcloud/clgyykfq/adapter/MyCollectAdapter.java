/*
 * Binds the user's saved items to list rows with a title and a time string. The source line always
 * shows the app's own name from resources, whatever the item holds.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {

    private Context mContext;

    public MyCollectAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_my_collect_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        helper.getAdapterPosition();
        TextView titleTV = helper.getView(R.id.adapter_my_collect_item_tv_title);
        TextView sourceTV = helper.getView(R.id.adapter_my_collect_item_tv_source);
        TextView dateTV = helper.getView(R.id.adapter_my_collect_item_tv_date);
        titleTV.setText(item.getString("title"));
        // The source is not read from the item. Every row shows the app_name string.
        sourceTV.setText(mContext.getString(R.string.app_name));
        dateTV.setText(item.getString("timeStr"));
    }
}
