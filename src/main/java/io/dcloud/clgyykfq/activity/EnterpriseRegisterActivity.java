/*
 * Collects the enterprise registration form, requests an SMS code for the entered phone number,
 * and submits the registration through two presenters attached in initData. The enterType extra
 * read in initView picks the toolbar title and is sent as accountType. Button clicks reach
 * getCode, onRegister and onBackLogin through the separate binding class. Presenter callbacks are
 * posted to the UI thread before they touch views, and onDestroy cancels the countdown started by
 * getCode.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.T;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.get_sms_code.Get_sms_codePresenter;
import io.dcloud.clgyykfq.mvp.get_sms_code.Get_sms_codeView;
import io.dcloud.clgyykfq.mvp.register.RegisterPresenter;
import io.dcloud.clgyykfq.mvp.register.RegisterView;

import java.util.HashMap;

public class EnterpriseRegisterActivity extends BaseActivity implements RegisterView, Get_sms_codeView {


    Toolbar toolbar;
    TextView tvTitle;
    EditText etEntName;
    EditText etEntCode;
    EditText etName;
    EditText etPass;
    EditText etPass2;
    EditText etPhone;
    EditText etCode;
    TextView tvCode;

    int enterType; //注册类型（1=企业，其他=服务业企业）

    Get_sms_codePresenter get_sms_codePresenter;
    RegisterPresenter registerPresenter;
    CountDownTimer countDownTimer;

    @Override
    public void initView() {
        // The starting intent must carry extras, since getExtras() is dereferenced directly.
        // Bundle.getInt returns 0 when "enterType" is absent, which takes the service-enterprise
        // branch.
        enterType = getIntent().getExtras().getInt("enterType");
        if (enterType == 1) {
            setToolbar(toolbar, tvTitle, "企业注册");
        } else {
            setToolbar(toolbar, tvTitle, "服务业企业注册");
        }
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Toolbar back starts RegisterSelectActivity through forward and then finishes this
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forward(RegisterSelectActivity.class);
                finish();
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both presenters must be attached before getCode or onRegister run, because those
        // handlers call them without null checks.
        get_sms_codePresenter = new Get_sms_codePresenter();
        get_sms_codePresenter.attachView(this);
        registerPresenter = new RegisterPresenter();
        registerPresenter.attachView(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_register;
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 获取验证码
     */
    public void getCode(View view) {
        // An empty phone field stops here, so no request is sent and the resend label stays
        // clickable.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            centerToast("请输入手机号");
            return;
        }
        get_sms_codePresenter.get_sms_code(etPhone.getText().toString());
        // Disabling the label blocks a second request until onFinish re-enables it when the
        // countdown ends.
        tvCode.setClickable(false);
        T.showShort(this, "短信发送成功,请注意接收");
        // Ticks once per second for 60 s. The label shows whole seconds by integer division, so
        // with 45,300 ms left it reads 45s.
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            public void onFinish() {
                tvCode.setClickable(true);
                tvCode.setText("重新获取");
            }
        }.start();
    }

    /**
     * 注册
     */
    public void onRegister(View view) {
        // Every field except the password confirmation must be non-empty. The confirmation is
        // checked by the equality test below instead.
        if (TextUtils.isEmpty(etEntName.getText().toString())
                || TextUtils.isEmpty(etEntCode.getText().toString())
                || TextUtils.isEmpty(etName.getText().toString())
                || TextUtils.isEmpty(etPass.getText().toString())
                || TextUtils.isEmpty(etPhone.getText().toString())
                || TextUtils.isEmpty(etCode.getText().toString())
                ) {
            centerToast("有必填项未填写");
            return;
        }
        if (!etPass.getText().toString().equals(etPass2.getText().toString())) {
            centerToast("两次输入密码不一致");
            return;
        }
        // Builds the register request body. accountType carries enterType as a string, so 1
        // becomes "1".
        HashMap map = new HashMap<>();
        map.put("entName", etEntName.getText().toString());
        map.put("entCode", etEntCode.getText().toString());
        map.put("realName", etName.getText().toString());
        map.put("password", etPass.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        map.put("vcode", etCode.getText().toString());
        map.put("accountType", enterType + "");

        registerPresenter.register(map);

    }

    /**
     * 返回登录
     */
    public void onBackLogin(View view) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if getCode never ran. Cancelling it stops onTick from writing to
        // tvCode after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void get_sms_codeSuccess(String message) {
        // Presenter callbacks may arrive off the main thread, so toasts and finish are posted to
        // it.
        runOnUiThread(() -> {
            centerToast(message);
        });

    }

    @Override
    public void registerSuccess(String message) {
        // The server message is ignored; a fixed success toast is shown and the screen closes.
        runOnUiThread(() -> {
            centerToast("注册成功");
            finish();
        });
    }

    @Override
    public void registerFail(String message) {
        runOnUiThread(() -> {
            centerToast(message);
        });
    }
}
