/*
 * Binds each map item into one list row showing its title, remark text and update date. The
 * quick-adapter library calls convert once for every row it binds, and the row layout is handed to
 * the superclass in the constructor.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AboutInformationAdapter extends BaseQuickAdapter<ExtendMap<String,Object>,BaseViewHolder> {

    private Context mContext;

    public AboutInformationAdapter(Context context, List<ExtendMap<String,Object>> data) {
        super(R.layout.adapter_about_information_item, data);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {
        int itemPos = helper.getAdapterPosition();
        TextView tvName = helper.getView(R.id.adapter_about_information_item_tv_name);
        TextView tvIntro = helper.getView(R.id.adapter_about_information_item_tv_intro);
        TextView tvDateTime = helper.getView(R.id.adapter_about_information_item_tv_datetime);

        tvName.setText(item.getString("title"));
        tvIntro.setText(item.getString("remark"));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // updateTime must hold epoch milliseconds as decimal text. Any non-numeric value makes
        // Long.parseLong throw NumberFormatException before the row is filled. The date is
        // rendered as yyyy-MM-dd in the device's default time zone.
        tvDateTime.setText(sdf.format(new Date(Long.parseLong(item.getString("updateTime")))));

    }
}
