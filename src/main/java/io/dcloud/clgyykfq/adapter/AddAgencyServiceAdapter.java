/*
 * Fills each row of a list of service requests from a map item, showing the title, the appeal
 * text, the company name and the creation date. The quick-adapter library drives it by calling
 * convert for every row it binds.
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

public class AddAgencyServiceAdapter extends BaseQuickAdapter<ExtendMap<String,Object>,BaseViewHolder> {

    private Context mContext;

    public AddAgencyServiceAdapter(Context context, List<ExtendMap<String,Object>> data) {
        super(R.layout.adapter_add_agency_service_item, data);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {
        int itemPos = helper.getAdapterPosition();
        TextView tvTitle = helper.getView(R.id.adapter_add_agency_service_item_tv_title);
        TextView tvContent = helper.getView(R.id.adapter_add_agency_service_item_tv_content);
        TextView tvCom = helper.getView(R.id.adapter_add_agency_service_item_tv_com);
        TextView tvDate = helper.getView(R.id.adapter_add_agency_service_item_tv_date);

        tvTitle.setText(item.getString("title"));
        tvContent.setText(item.getString("appealpoint"));
        tvCom.setText(item.getString("entName"));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String postTime = item.getString("createTime");
        // createTime is read as epoch milliseconds in decimal text. Long.parseLong throws
        // NumberFormatException on anything else, such as an empty string, so a row without a
        // numeric value cannot be bound. The output uses yyyy-MM-dd in the default time zone.
        tvDate.setText(sdf.format(new Date(Long.parseLong(postTime))));
    }
}
