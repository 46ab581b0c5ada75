/*
 * Handles a password reset by SMS code. getCode asks the server to send a code to the entered
 * phone, and onCommit checks the form and then submits the phone, new password and code together.
 * Both actions go through presenters created in initData. Their success and error callbacks show
 * the server's message as a toast on the main thread, and a successful reset also closes the
 * screen. Clicks reach getCode and onCommit through the binding class.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.forgetSmsCode.ForgetSmsCodePresenter;
import io.dcloud.clgyykfq.mvp.forgetSmsCode.ForgetSmsCodeView;
import io.dcloud.clgyykfq.mvp.update_user_pwd.Update_user_pwdPresenter;
import io.dcloud.clgyykfq.mvp.update_user_pwd.Update_user_pwdView;

public class ForgetPasswordActivity extends BaseActivity implements ForgetSmsCodeView,
        Update_user_pwdView {


    Toolbar toolbar;
    TextView tvTitle;
    EditText etNewPass;
    EditText etNewPass2;
    EditText etPhone;
    EditText etCode;


    /**
     * Created and attached in initData; getCode relies on that having happened.
     */
    ForgetSmsCodePresenter forgetSmsCodePresenter;
    /**
     * Only checks that the phone field is not empty and leaves its format to the server.
     */
    public void getCode(View view) {

        if (TextUtils.isEmpty(etPhone.getText().toString())){
            centerToast("请输入手机号");
            return;
        }

        forgetSmsCodePresenter.forgetSmsCode(etPhone.getText().toString());
    }
    Update_user_pwdPresenter update_user_pwdPresenter;
    /**
     * Checks run in a fixed order and stop at the first failure with one toast: new password, its
     * repeat, equality, phone, then code. For example, entries abc and abd pass both empty checks
     * and stop at the mismatch toast before the phone is checked.
     */
    public void onCommit(View view) {


        if (TextUtils.isEmpty(etNewPass.getText().toString())){
            centerToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(etNewPass2.getText().toString())){
            centerToast("请再次输入新密码");
            return;
        }

        // The comparison is exact, so case and surrounding spaces count.
        if (!etNewPass.getText().toString().equals(etNewPass2.getText().toString())){
            centerToast("新密码不一致");
            return;
        }

        if (TextUtils.isEmpty(etPhone.getText().toString())){
            centerToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(etCode.getText().toString())){
            centerToast("请输入验证码");
            return;
        }

        //修改密码
        update_user_pwdPresenter.update_user_pwd(etPhone.getText().toString(), etNewPass.getText().toString(), etCode.getText().toString());





    }

    @Override
    public void forgetSmsCodeSuccess(String resultData) {
        runOnUiThread(() -> {
            centerToast(resultData);

        });

    }

    @Override
    public void update_user_pwdSuccess(String resultData) {
        runOnUiThread(() -> {
            centerToast(resultData);
            // The screen closes only on success; failures go to showError and the form stays open.
            finish();
        });
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "忘记密码");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        forgetSmsCodePresenter = new ForgetSmsCodePresenter();
        forgetSmsCodePresenter.attachView(this);

        update_user_pwdPresenter = new Update_user_pwdPresenter();
        update_user_pwdPresenter.attachView(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {
        // Errors from both presenters arrive here and are toasted on the main thread, and the form
        // keeps its input.
        runOnUiThread(() -> centerToast(error));
    }
}
