/*
 * Binds the user's notifications to list rows with a formatted time and the message text. The
 * message body is not a top-level field: it is read from a nested sysNotify value that is parsed
 * into a second map.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import io.dcloud.clgyykfq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyNotificationAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {

    private Context mContext;

    public MyNotificationAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_my_notification_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        helper.getAdapterPosition();
        TextView dateTV = helper.getView(R.id.adapter_my_notification_item_tv_date);
        TextView contentTV = helper.getView(R.id.adapter_my_notification_item_tv_content);
        // createTime is taken as milliseconds since the epoch and formatted in the device's time
        // zone, so "1000" shows as one second past midnight on 1970-01-01 UTC. Long.parseLong
        // throws NumberFormatException if the value is not a whole number.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateTV.setText(format.format(new Date(Long.parseLong(item.getString("createTime")))));
        // sysNotify holds a serialized map, and the text shown is its content entry.
        ExtendMap<String,Object> sysNotifyMap = ResponseParse.parseMapData(item.getString("sysNotify"));
        contentTV.setText(sysNotifyMap.getString("content"));
    }
}
