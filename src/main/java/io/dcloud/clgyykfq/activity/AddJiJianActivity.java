/*
 * Sends a shipping request: commitBtn reads sender, receiver and cargo fields, validates them
 * group by group and passes them with a fixed first argument to SendJiJianPresenter, which
 * initData creates and attaches. Results come back through sendJiJianSuccess, which shows the
 * server's text and closes the screen half a second later, or through showError, which only
 * toasts. The commit button is re-enabled by a 1.5 s timer rather than by either callback.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.sendJiJian.SendJiJianPresenter;
import io.dcloud.clgyykfq.mvp.sendJiJian.SendJiJianView;

public class AddJiJianActivity extends BaseActivity implements SendJiJianView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_add_ji_jian_et_send_name)
    EditText etSendName;
    @BindView(R.id.activity_add_ji_jian_et_send_phone)
    EditText etSendPhone;
    @BindView(R.id.activity_add_ji_jian_et_send_address)
    EditText etSendAddress;
    @BindView(R.id.activity_add_ji_jian_et_rec_name)
    EditText etRecName;
    @BindView(R.id.activity_add_ji_jian_et_rec_phone)
    EditText etRecPhone;
    @BindView(R.id.activity_add_ji_jian_et_rec_address)
    EditText etRecAddress;
    @BindView(R.id.activity_add_ji_jian_et_cargo)
    EditText etCargo;
    /**
     * Created in initData; commitBtn calls it, so it must be attached before the first tap.
     */
    SendJiJianPresenter sendJiJianPresenter;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "我要寄件");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        sendJiJianPresenter = new SendJiJianPresenter();
        sendJiJianPresenter.attachView(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ji_jian;
    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void hideLoading() {

    }

    public void commitBtn(View v) {
        String sendName = etSendName.getText().toString();
        String sendPhone = etSendPhone.getText().toString();
        String sendAddress = etSendAddress.getText().toString();
        String recName = etRecName.getText().toString();
        String recPhone = etRecPhone.getText().toString();
        String recAddress = etRecAddress.getText().toString();
        String cargo = etCargo.getText().toString();
        // Checks run in sender, receiver, cargo order and stop at the first failing group, so only
        // one toast appears per tap.
        if (TextUtils.isEmpty(sendName) || TextUtils.isEmpty(sendPhone) || TextUtils.isEmpty(sendAddress)) {
            showToast("寄件人信息不完整");
            return;
        }
        if (TextUtils.isEmpty(recName) || TextUtils.isEmpty(recPhone) || TextUtils.isEmpty(recAddress)) {
            showToast("收件人信息不完整");
            return;
        }
        if (TextUtils.isEmpty(cargo)) {
            showToast("请输入物品名称");
            return;
        }
        // Blocks repeat taps for 1500 ms; the button comes back after that whatever state the
        // request is in.
        v.setEnabled(false);
        new Handler().postDelayed(() -> {
            v.setEnabled(true);
        }, 1500);
        sendJiJianPresenter.sendJiJian("shunfeng", sendName, sendPhone, sendAddress, recName, recPhone, recAddress, cargo);
    }

    @Override
    public void sendJiJianSuccess(String responseStr) {
        // The reply text itself is shown as the toast, and finish runs 500 ms after it is posted.
        runOnUiThread(() -> {
            showToast(responseStr);
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        });
    }

    @Override
    public void showError(String msg) {
        // Does not touch the button, which the timer in commitBtn already re-enables.
        runOnUiThread(() -> {
            showToast(msg);
        });
    }
}
