/*
 * Runs the individual sign-up screen: SMS code request, form checks and submission. initData must
 * create both presenters and attach this view before the bound buttons call getCode or onRegister,
 * which use them. onRegister checks the required fields and matching passwords, then sends a map
 * with accountType 3. registerSuccess closes the page, while registerFail and get_sms_codeSuccess
 * show the message as a toast.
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

/**
 * 个人注册（accountType 3），与 EnterpriseRegisterActivity 相同的流程，没有企业名称和代码。
 */
public class PersonRegisterActivity extends BaseActivity implements RegisterView, Get_sms_codeView {

    Toolbar toolbar;
    TextView tvTitle;
    EditText etName;
    EditText etPass;
    EditText etPass2;
    EditText etPhone;
    EditText etCode;
    TextView tvCode;

    /**
     * Created in initData; getCode and onRegister depend on these being set.
     */
    Get_sms_codePresenter get_sms_codePresenter;
    RegisterPresenter registerPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_register;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "个人注册");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The back arrow reopens the type chooser, which finished itself when it opened this one.
        toolbar.setNavigationOnClickListener(v -> {
            forward(RegisterSelectActivity.class);
            finish();
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        get_sms_codePresenter = new Get_sms_codePresenter();
        get_sms_codePresenter.attachView(this);
        registerPresenter = new RegisterPresenter();
        registerPresenter.attachView(this);
    }

    /**
     * 获取验证码
     */
    public void getCode(View view) {
        // Only an empty phone number is rejected; any other text is sent as typed.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            centerToast("请输入手机号");
            return;
        }
        get_sms_codePresenter.get_sms_code(etPhone.getText().toString());
        // Disabling the code button stops repeat requests until the countdown below finishes and
        // turns it back on.
        tvCode.setClickable(false);
        T.showShort(this, "短信发送成功,请注意接收");
        // Counts down 60000 ms in 1000 ms steps. millisUntilFinished / 1000 is integer division,
        // so 59400 ms shows 59s.
        new CountDownTimer(60000, 1000) {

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
        // The confirm-password field is not in this check. The equality test below still rejects
        // it when empty, because etPass is already known to be non-empty.
        if (TextUtils.isEmpty(etName.getText().toString())
                || TextUtils.isEmpty(etPass.getText().toString())
                || TextUtils.isEmpty(etPhone.getText().toString())
                || TextUtils.isEmpty(etCode.getText().toString())) {
            centerToast("有必填项未填写");
            return;
        }
        if (!etPass.getText().toString().equals(etPass2.getText().toString())) {
            centerToast("两次输入密码不一致");
            return;
        }
        // The keys are the field names passed to registerPresenter.register; etPass2 is not sent.
        HashMap map = new HashMap<>();
        map.put("realName", etName.getText().toString());
        map.put("password", etPass.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        map.put("vcode", etCode.getText().toString());
        map.put("accountType", "3");

        registerPresenter.register(map);
    }

    /**
     * 返回登录
     */
    public void onBackLogin(View view) {
        // Closes only this page; unlike the toolbar back arrow, it does not reopen
        // RegisterSelectActivity.
        this.finish();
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

    @Override
    public void get_sms_codeSuccess(String message) {
        // The message from the presenter is shown as a centered toast on the main thread, in
        // addition to the toast getCode already showed.
        runOnUiThread(() -> centerToast(message));
    }

    @Override
    public void registerSuccess(String message) {
        // On success a fixed text is shown instead of message, and the page finishes, returning to
        // the screen that started it.
        runOnUiThread(() -> {
            centerToast("注册成功");
            finish();
        });
    }

    @Override
    public void registerFail(String message) {
        runOnUiThread(() -> centerToast(message));
    }
}
