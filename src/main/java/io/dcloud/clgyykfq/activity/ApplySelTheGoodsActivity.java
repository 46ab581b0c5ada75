/*
 * Lets the user pick one of three delivery modes and returns the choice to the caller. initView
 * reads freight and the userTake/shopSend flags from the extras, hides each mode whose flag is
 * "0", and shows the freight text. selType highlights the tapped option and sets deliverType;
 * modes "2" and "3" open a date-time dialog that fills deliverTime. onCommit will not finish until
 * a time is chosen for mode "2" or "3", then returns freight, deliverType and deliverTime with
 * result code 3002.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.view.dialog.DateTimeSelDialog;

public class ApplySelTheGoodsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_apply_sel_the_goods_tv_type1)
    TextView tvType1;
    @BindView(R.id.activity_apply_sel_the_goods_tv_type2)
    TextView tvType2;
    @BindView(R.id.activity_apply_sel_the_goods_tv_type3)
    TextView tvType3;
    @BindView(R.id.activity_apply_sel_the_goods_tv_text)
    TextView tvText;

    /**
     * Defaults are mode "1" with no time; freight is replaced from the extras in initView.
     */
    String freight = "0";
    String deliverType = "1";
    String deliverTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sel_the_goods;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        // freight must be a numeric string because it is parsed as a float. "0" and "0.00" both
        // count as zero and show that the merchant pays; "12.5" shows a fee of 12.5.
        freight = bundle.getString("freight");
        String userTake = bundle.getString("userTake");
        String shopSend = bundle.getString("shopSend");

        if (Float.parseFloat(freight) == 0) {
            tvText.setText("运费由商家承担");
        } else {
            tvText.setText("运费：" + freight + "元");
        }
        // Both userTake and shopSend must be present; a value of "0" hides that option. Mode 1 is
        // never hidden.
        if (userTake.equals("0")) {
            tvType2.setVisibility(View.GONE);
        }
        if (shopSend.equals("0")) {
            tvType3.setVisibility(View.GONE);
        }

        setToolbar(toolbar, tvTitle, title);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Every option is first reset to the unselected look, so only the tapped one ends up
     * highlighted.
     */
    public void selType(View view) {
        tvType1.setTextColor(Color.parseColor("#000000"));
        tvType2.setTextColor(Color.parseColor("#000000"));
        tvType3.setTextColor(Color.parseColor("#000000"));
        tvType1.setBackgroundResource(R.drawable.shape_new_get_code_btn2);
        tvType2.setBackgroundResource(R.drawable.shape_new_get_code_btn2);
        tvType3.setBackgroundResource(R.drawable.shape_new_get_code_btn2);

        switch (view.getId()) {
            case R.id.activity_apply_sel_the_goods_tv_type1:
                deliverType = "1";
                tvType1.setTextColor(Color.parseColor("#ffffff"));
                tvType1.setBackgroundResource(R.drawable.shape_new_login_btn);
                if (Float.parseFloat(freight) == 0) {
                    tvText.setText("运费由商家承担");
                } else {
                    tvText.setText("运费：" + freight + "元");
                }
                break;

            case R.id.activity_apply_sel_the_goods_tv_type2:
                deliverType = "2";
                tvType2.setTextColor(Color.parseColor("#ffffff"));
                tvType2.setBackgroundResource(R.drawable.shape_new_login_btn);
                // The freight text is cleared here and filled with the chosen time when the dialog
                // returns. deliverTime is kept when switching modes, so a time picked under one
                // mode also passes onCommit's check for the other.
                tvText.setText("");
                selectDatetime("自取时间");
                break;
            case R.id.activity_apply_sel_the_goods_tv_type3:
                deliverType = "3";
                tvType3.setTextColor(Color.parseColor("#ffffff"));
                tvType3.setBackgroundResource(R.drawable.shape_new_login_btn);
                tvText.setText("");
                selectDatetime("配送时间");
                break;
        }
    }

    public void selectDatetime(String title) {

        DateTimeSelDialog timeSelDialog = new DateTimeSelDialog(ApplySelTheGoodsActivity.this, "请选择" + title);

        // The dialog hands back display text and a value: the text is shown, and the value is
        // stored as deliverTime.
        timeSelDialog.setSelTextCallback((text, val) -> {
            tvText.setText(title + "：" + text);
            this.deliverTime = val;
        });

        timeSelDialog.show();

    }


    public void onCommit(View view) {

        if (deliverType.equals("2") && TextUtils.isEmpty(deliverTime)) {
            showToast("请选择自取时间");
            selectDatetime("自取时间");
            return;
        }


        if (deliverType.equals("3") && TextUtils.isEmpty(deliverTime)) {
            showToast("请选择配送时间");
            selectDatetime("配送时间");
            return;
        }

        Bundle bundle = new Bundle();

        // Freight is passed through only for mode "1"; the pickup and delivery-time modes report
        // "0".
        switch (deliverType) {
            case "1":
                bundle.putString("freight", freight);
                break;

            case "2":
            case "3":
                bundle.putString("freight", "0");
                break;
        }
        bundle.putString("deliverType", deliverType);
        bundle.putString("deliverTime", deliverTime);
        // Reusing the launching intent returns its original extras together with the new ones.
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(3002, intent);
        finish();

    }
}
