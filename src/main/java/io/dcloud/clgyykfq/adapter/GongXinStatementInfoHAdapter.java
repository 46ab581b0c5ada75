/*
 * Shows a horizontal strip of string labels with one item highlighted. An item is highlighted when
 * its adapter position equals curSel. setCurSel only stores the index, so the owner must notify
 * the adapter before the highlight moves on screen.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.clgyykfq.R;

import java.util.ArrayList;

public class GongXinStatementInfoHAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * 当前选中的页
     */
    private int curSel = 1;

    public GongXinStatementInfoHAdapter(Context context, ArrayList<String> datas) {
        super(R.layout.adapter_gong_xin_statement_info_item_h, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();

        LinearLayout llBg = helper.getView(R.id.adapter_gong_xin_statement_info_item_h_ll_bg);
        TextView tvNum = helper.getView(R.id.adapter_gong_xin_statement_info_item_h_tv_num);
        TextView tvText = helper.getView(R.id.adapter_gong_xin_statement_info_item_h_tv_text);


        // The selected item gets the juxing background and white text. Other items clear the
        // background and use grey text. Both branches set all three properties, so a recycled view
        // never keeps the highlight.
        if(curSel==position) {
            llBg.setBackgroundResource(R.mipmap.juxing);
            tvNum.setTextColor(0xFFFFFFFF);
            tvText.setTextColor(0xFFFFFFFF);
        }else{
            llBg.setBackground(null);
            tvNum.setTextColor(0xff555555);
            tvText.setTextColor(0xff999999);
        }

        tvNum.setText(item);

    }

    /**
     * 设置选中
     *
     * @param curSel
     */
    public void setCurSel(int curSel) {
        // Does not refresh any rows. The caller must notify the adapter afterwards.
        this.curSel = curSel;
    }


    /**
     * 选中
     *
     * @return
     */
    public int getCurSel() {
        return curSel;
    }


}
