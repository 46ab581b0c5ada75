/*
 * Changes the user's password using SMS verification. The phone number comes from the "phone"
 * extra and is prefilled. getCode requests a code and locks the resend button for sixty seconds.
 * onCommit checks the fields and confirms the code, Confirm_sms_codeSuccess then sends the
 * password update, and update_pwdSuccess shows the reply and closes the screen. The update is only
 * sent after the code confirmation succeeds.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.confirm_sms_code.Confirm_sms_codePresenter;
import io.dcloud.clgyykfq.mvp.confirm_sms_code.Confirm_sms_codeView;
import io.dcloud.clgyykfq.mvp.forgetSmsCode.ForgetSmsCodePresenter;
import io.dcloud.clgyykfq.mvp.forgetSmsCode.ForgetSmsCodeView;
import io.dcloud.clgyykfq.mvp.update_pwd.Update_pwdPresenter;
import io.dcloud.clgyykfq.mvp.update_pwd.Update_pwdView;

public class AlterPasswordActivity extends BaseActivity implements Update_pwdView, ForgetSmsCodeView, Confirm_sms_codeView {

    Toolbar toolbar;
    TextView tvTitle;
    EditText etPhone;
    EditText etCode;
    EditText etPass;
    EditText etNewPass;
    EditText etNewPass2;
    TextView tvCode;

    ForgetSmsCodePresenter forgetSmsCodePresenter;
    Confirm_sms_codePresenter confirm_sms_codePresenter;
    Update_pwdPresenter update_pwdPresenter;

    /**
     * Confirmation and update use this extra rather than etPhone's text, while getCode uses
     * etPhone's current text.
     */
    String phoneStr;

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_password;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        phoneStr = extras.getString("phone");

        setToolbar(toolbar, tvTitle, "修改密码");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        etPhone.setText(phoneStr);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        forgetSmsCodePresenter = new ForgetSmsCodePresenter();
        forgetSmsCodePresenter.attachView(this);
        confirm_sms_codePresenter = new Confirm_sms_codePresenter();
        confirm_sms_codePresenter.attachView(this);
        update_pwdPresenter = new Update_pwdPresenter();
        update_pwdPresenter.attachView(this);
    }

    public void getCode(View view) {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            centerToast("请输入手机号");
            return;
        }
        forgetSmsCodePresenter.forgetSmsCode(etPhone.getText().toString());
        tvCode.setClickable(false);
        ((TextView) view).setTextColor(Color.parseColor("#AEAEAE"));
        // Runs for 60000 ms with one tick per 1000 ms; for example, 45300 ms left shows
        // "重新获取(45s)" because of integer division.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tvCode.setText("重新获取(" + (l / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                tvCode.setClickable(true);
                tvCode.setText("重新获取");
                ((TextView) view).setTextColor(Color.parseColor("#ff2d71b3"));
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void onCommit(View view) {
        // Checks run in order and stop at the first failure: old password, new password, repeat,
        // match, then code.
        if (TextUtils.isEmpty(etPass.getText().toString())) {
            centerToast("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(etNewPass.getText().toString())) {
            centerToast("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(etNewPass2.getText().toString())) {
            centerToast("请再次输入新密码");
            return;
        }

        // An exact string comparison, so case and spaces must match.
        if (!etNewPass.getText().toString().equals(etNewPass2.getText().toString())) {
            centerToast("新密码不一致");
            return;
        }

        if (TextUtils.isEmpty(etCode.getText().toString())) {
            centerToast("请输入验证码");
            return;
        }
        // This only verifies the code; the password update starts in Confirm_sms_codeSuccess.
        confirm_sms_codePresenter.confirm_sms_code(phoneStr, etCode.getText().toString());
    }

    @Override
    public void forgetSmsCodeSuccess(String result) {
        AlterPasswordActivity.this.runOnUiThread(() -> {
            showToast(result);
        });
    }

    @Override
    public void Confirm_sms_codeSuccess(String result) {
        AlterPasswordActivity.this.runOnUiThread(() -> {
            // Field values are read when the confirmation arrives, so edits made after tapping
            // commit are the ones sent.
            update_pwdPresenter.update_pwd(phoneStr, etPass.getText().toString(), etNewPass.getText().toString(), etCode.getText().toString());
        });
    }

    @Override
    public void update_pwdSuccess(String result) {
        AlterPasswordActivity.this.runOnUiThread(() -> {
            centerToast(result);
            finish();
        });
    }

    @Override
    public void failure(String msg) {
        // The same fixed message about the verification code is shown whatever msg contains.
        AlterPasswordActivity.this.runOnUiThread(() -> {
            showToast("请输入正确的验证码");
        });
    }

    @Override
    public void showLoading(String loadingMessage) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        // Error text is shown unchanged as a toast.
        AlterPasswordActivity.this.runOnUiThread(() -> {
            showToast(errorMsg);
        });
    }
}
