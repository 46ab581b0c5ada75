/*
 * Binds enterprise appeal rows from string-keyed maps: the company name, the appeal text, a status
 * label and a creation date. On the label's first bind, its layout text and colours are saved in
 * the view's tag. That way, rows whose status is not "0" can put them back after a recycled view
 * has shown 未处理 in orange.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EnterpriseHelpChainAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {
    private Context mContext;

    public EnterpriseHelpChainAdapter(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_enterprise_help_chain, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ExtendMap<String, Object> data) {
        int position = holder.getAdapterPosition();

        TextView tvTitle = holder.getView(R.id.adapter_enterprise_help_chain_tv_title);
        TextView tvContent = holder.getView(R.id.adapter_enterprise_help_chain_tv_content);
        TextView tvType = holder.getView(R.id.adapter_enterprise_help_chain_tv_type);
        TextView tvDate = holder.getView(R.id.adapter_enterprise_help_chain_tv_date);

        tvTitle.setText(data.getString("entName"));
        tvContent.setText(data.getString("appealpoint"));
        // status must be non-null. Only "0" sets the label and its color; other values restore
        // the label and color from the layout.
        if (tvType.getTag() == null) {
            // Runs only on the view's first bind, before anything here changes the label, so the
            // saved pair holds the layout's own text and colour list. Any other code that sets
            // this tag would break the casts below.
            tvType.setTag(new Object[]{tvType.getText(), tvType.getTextColors()});
        }
        if(data.getString("status").equals("0")){
            tvType.setText("未处理");
            tvType.setTextColor(Color.parseColor("#F55125"));
        } else {
            // Index 0 holds the saved text and index 1 holds the saved ColorStateList, in the
            // order they were stored above.
            Object[] defaults = (Object[]) tvType.getTag();
            tvType.setText((CharSequence) defaults[0]);
            tvType.setTextColor((ColorStateList) defaults[1]);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // createTime must be epoch milliseconds as decimal text, or parseLong throws
        // NumberFormatException. For example, "0" shows as 1970-01-01 when the default time zone
        // is UTC.
        Date date = new Date(Long.parseLong(data.getString("createTime")));
        String time = simpleDateFormat.format(date);
        tvDate.setText(time);
    }

}
