/*
 * Binds the user's project report submissions to list rows with name, category, submit time and
 * review state. The state code picks both the label and its colour: blue for pending or passed,
 * red for not passed or returned. The submit time comes from the crateTime field as epoch
 * milliseconds.
 */
package io.dcloud.clgyykfq.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyProjectReportAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {

    private Activity mContext;

    public MyProjectReportAdapter(Activity context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_my_project_report_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        helper.getAdapterPosition();
        TextView projectNameTV = helper.getView(R.id.adapter_my_project_report_item_tv_project_name);
        TextView typeTV = helper.getView(R.id.adapter_my_project_report_item_tv_project_type);
        TextView datetimeTV = helper.getView(R.id.adapter_my_project_report_item_tv_datetime);
        TextView stateTV = helper.getView(R.id.adapter_my_project_report_item_tv_state);
        projectNameTV.setText("项目："+item.getString("projectDeclareName"));
        typeTV.setText("类别："+item.getString("typeName"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The key is spelled crateTime here, unlike createTime in the notification adapter. Its
        // value must be a numeric millisecond string, or parsing throws.
        datetimeTV.setText(format.format(new Date(Long.parseLong(item.getString("crateTime")))));
        // Codes "0" and "4" are two review levels still pending, "1" is passed, "2" failed and "3"
        // returned. Any other code sets neither text nor colour.
        switch (item.getString("status")) {
            case "0"://0待区县级审核
                stateTV.setText("区县待审核");
                stateTV.setTextColor(Color.parseColor("#1890ff"));
                break;
            case "1"://1审核通过
                stateTV.setText("通过");
                stateTV.setTextColor(Color.parseColor("#1890ff"));
                break;
            case "2"://2审核不通过
                stateTV.setText("审核不通过");
                stateTV.setTextColor(Color.parseColor("#F04233"));
                break;
            case "3"://3驳回
                stateTV.setText("驳回");
                stateTV.setTextColor(Color.parseColor("#F04233"));
                break;
            case "4"://4市局待审核
                stateTV.setText("市局待审核");
                stateTV.setTextColor(Color.parseColor("#1890ff"));
                break;
        }
    }
}
