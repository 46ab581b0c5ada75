/*
 * Binds job postings to the alternate row layout adapter_recruitment_item2, writing station,
 * issuer, address and remuneration from each record map into four text views each time
 * BaseQuickAdapter binds a row.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class RecruitmentAdapter2 extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public RecruitmentAdapter2(Context context, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_recruitment_item2, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();

        TextView tv_title = helper.getView(R.id.adapter_recruitment_item2_tv_title);
        // Despite the variable name, this is the view with the tv_job id, and it receives the
        // issuer value below.
        TextView tv_name = helper.getView(R.id.adapter_recruitment_item2_tv_job);
        TextView tv_address = helper.getView(R.id.adapter_recruitment_item2_tv_address);
        TextView tv_money = helper.getView(R.id.adapter_recruitment_item2_tv_money);
        TextUtils.isEmpty(item.getString("remake"));
        tv_title.setText(item.getString("station"));
        tv_name.setText(item.getString("issuer"));
        tv_address.setText(item.getString("address"));
        // All four views are overwritten on every bind, so recycled rows carry nothing over from
        // the previous posting.
        tv_money.setText(item.getString("remuneration"));

    }
}
