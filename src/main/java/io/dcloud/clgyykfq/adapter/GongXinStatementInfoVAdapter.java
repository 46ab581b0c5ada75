/*
 * Shows an expandable list of tasks titled "任务" plus a number. Tapping a row's header toggles its
 * detail panel, arrow icon, divider and job content together. The expanded state exists only as
 * view visibility, and every bind resets it to collapsed.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class GongXinStatementInfoVAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Context mContext;

    public GongXinStatementInfoVAdapter(Context context, List<ExtendMap<String, Object>> datas) {
        super(R.layout.adapter_gong_xin_statement_info_item_v, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        int position = helper.getAdapterPosition();

        RelativeLayout rlItem = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_rl);
        TextView tvTitle = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_tv);
        View viewLine = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_view_line);
        // Collapsing here on every bind means a recycled row expanded for another item starts
        // closed. A row scrolled out and back in is collapsed again.
        viewLine.setVisibility(View.GONE);
        TextView tvJobContent = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_tv_jobContent);
        tvJobContent.setVisibility(View.GONE);

        LinearLayout llState = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_ll_state);
        llState.setVisibility(View.GONE);
        ImageView ivState = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_iv_state);
        ivState.setImageResource(R.mipmap.sanjiaoxing2);

        TextView tvJobGoal = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_tv_jobGoal);
        TextView tvProgress = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_tv_progress);
        TextView tvDetails = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_tv_details);
        TextView tvRemarks = helper.getView(R.id.adapter_gong_xin_statement_info_item_v_tv_remarks);

        // The number is the adapter position plus one. For example, position 0 shows 任务1 and
        // position 4 shows 任务5.
        tvTitle.setText("任务" + (position + 1));

        // A new listener replaces the old one on each bind and works on this bind's views. Only
        // llState's visibility decides the toggle, and the arrow, divider and job content follow
        // it.
        rlItem.setOnClickListener(v -> {
            if(llState.getVisibility() == View.GONE){
                llState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.sanijaoxing);
                viewLine.setVisibility(View.VISIBLE);
                tvJobContent.setVisibility(View.VISIBLE);
            }else{
                llState.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.sanjiaoxing2);
                viewLine.setVisibility(View.GONE);
                tvJobContent.setVisibility(View.GONE);
            }
        });

        // The detail texts are filled even while hidden, so expanding needs no rebind.
        tvJobContent.setText(item.getString("jobContent"));

        tvJobGoal.setText(item.getString("jobGoal"));
        tvProgress.setText(item.getString("progress"));
        tvDetails.setText(item.getString("details"));
        tvRemarks.setText(item.getString("remarks"));
    }
}
