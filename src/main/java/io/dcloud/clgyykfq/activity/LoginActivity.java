/*
 * Runs the login screen in one of two modes: account plus password, or phone plus SMS code.
 * loginWay holds the mode, and two layouts are toggled to match it. initData attaches one
 * presenter per request type. onLogin checks the active mode's fields and calls the matching
 * presenter, and getCode requests an SMS code while a 60-second countdown locks its button. Both
 * login success callbacks go into loginResult, which stores the user JSON and token and closes the
 * screen; failures only show a toast. Presenter callbacks go through runOnUiThread before touching
 * views or toasts, so they may be invoked from any thread.
 */
package io.dcloud.clgyykfq.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.login.LoginPresenter;
import io.dcloud.clgyykfq.mvp.login.LoginView;
import io.dcloud.clgyykfq.mvp.login_sms_code.Login_sms_codePresenter;
import io.dcloud.clgyykfq.mvp.login_sms_code.Login_sms_codeView;
import io.dcloud.clgyykfq.mvp.phoneLogin.PhoneLoginPresenter;
import io.dcloud.clgyykfq.mvp.phoneLogin.PhoneLoginView;
import io.dcloud.clgyykfq.system.DbUserData;
import io.dcloud.clgyykfq.tools.SaveImgTools;

/**
 * Implements three presenter view interfaces so every presenter reports back to this same
 * activity; one showError, showLoading and hideLoading implementation serves whichever of those
 * interfaces declare them.
 */
public class LoginActivity extends BaseActivity implements LoginView, Login_sms_codeView, PhoneLoginView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    //账号登录
    @BindView(R.id.activity_login_et_account)
    EditText etAccount;
    @BindView(R.id.activity_login_et_password)
    EditText etPassword;
    //电话快捷登录
    @BindView(R.id.activity_login_et_phone)
    EditText etPhone;
    @BindView(R.id.activity_login_et_code)
    EditText etCode;
    @BindView(R.id.activity_login_iv_code)
    ImageView ivRecode;
    @BindView(R.id.activity_login_ll_switch_code)
    LinearLayout llSwitchCode;
    @BindView(R.id.activity_login_ll_switch_pwd)
    LinearLayout llSwitchPwd;
    Context mContext;
    LoginPresenter loginPresenter;
    Login_sms_codePresenter login_sms_codePresenter;
    PhoneLoginPresenter phoneLoginPresenter;
    // 0表示账号登录，1表示手机登录
    private int loginWay = 0;
    /**
     * Kept in a field so onDestroy can cancel a running countdown; each getCode call that passes
     * the empty check replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "登录");
        mContext = this;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();


        // Long-pressing the image view opens a dialog offering to save its current picture to the
        // gallery through SaveImgTools.
        ivRecode.setOnLongClickListener(v -> {
            AlertDialog dailog = null;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            dailog = builder.create();
            dailog.setTitle("提示");
            dailog.setMessage("是否保存图片到本地");
            dailog.setButton(DialogInterface.BUTTON_POSITIVE, "保存",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The drawable is read when Save is tapped, not when the dialog opens,
                            // so whatever image is shown at that moment is the one saved.
                            Bitmap bitMap= ((BitmapDrawable)ivRecode.getDrawable()).getBitmap();
                            SaveImgTools.saveImageToGallery(mContext, bitMap);

                        }
                    });
            dailog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            dailog.show();
            // Returning false leaves the long press unconsumed, so any other long-click handling
            // on the view can still run after the dialog is shown.
            return false;
        });


        // RESULT_FIRST_USER is 1, so the caller receives result code 401. That holds whenever this
        // activity finishes, after a login or a back press alike, since no other result is set in
        // this class.
        setResult(Activity.RESULT_FIRST_USER + 400);
    }
//注册按钮
    @OnClick(R.id.activity_login_tv_register)
    public void toRegister(View view) {
        forward(RegisterSelectActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each presenter is attached to this activity so its callbacks land in the methods below;
        // onLogin and getCode use these fields, so they must exist before any click.
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        login_sms_codePresenter = new Login_sms_codePresenter();
        login_sms_codePresenter.attachView(this);
        phoneLoginPresenter = new PhoneLoginPresenter();
        phoneLoginPresenter.attachView(this);
    }

    //登录
    @OnClick(R.id.activity_login_tv_login)
    public void onLogin(View view) {
        switch (loginWay) {
            case 0:
                // Only emptiness is checked; account and password are sent exactly as typed,
                // including any surrounding spaces.
                String account = etAccount.getText().toString();
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                    showToast("请输入手机号和密码");
                    return;
                }
                loginPresenter.login(account,password);
                break;
            case 1:
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    showToast("请输入手机号和验证码");
                    return;
                }
                phoneLoginPresenter.phoneLogin(phone,code);
                break;
        }
    }


    //点击忘记密码
    @OnClick(R.id.activity_login_tv_forget_password)
    public void onForgetPassword(View view){
        forward(ForgetPasswordActivity.class);
        // Finishing after forwarding removes the login screen, so leaving the password-reset
        // screen does not return here.
        finish();
    }
    /**
     * Shared by both login modes. Saves the whole response map as JSON through DbUserData, stores
     * its "jwtToken" value under the key "Authorization", then toasts and finishes on the UI
     * thread.
     */
    private void loginResult(ExtendMap<String, Object> map) {
        String AccessToken = map.getString("jwtToken");
        //DB
        DbUserData.setT_user(new JSONObject(map).toString());
        //SP
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Authorization", AccessToken);
        // commit writes synchronously, so the token is saved before the success toast and finish
        // are queued.
        editor.commit();
        runOnUiThread(() -> {
            showToast("登录成功");
            finish();
        });
    }

    @Override
    public void loginSuccess(ExtendMap<String, Object> map) {
        loginResult(map);
    }

    @Override
    public void loginFail(String msg) {
        // A failed login only shows the message; the typed fields and the chosen mode stay as they
        // were.
        runOnUiThread(() -> showToast(msg));
    }

    @Override
    public void phoneLoginSuccess(ExtendMap<String, Object> map) {
        loginResult(map);

    }

    @Override
    public void phoneLoginFail(String msg) {
        runOnUiThread(() -> showToast(msg));

    }

    @Override
    public void showError(String msg) {
        runOnUiThread(() -> showToast(msg));

    }

    @Override
    public void showLoading(String type) {

    }

    @Override
    public void hideLoading() {

    }

    //验证码登录 和 账号登录布局切换
    @OnClick({R.id.activity_login_tv_switch_code, R.id.activity_login_tv_switch_pwd})
    public void loginSwitch(View view) {
        // Each id sets loginWay and shows one input group while hiding the other, so the mode that
        // onLogin reads always matches the visible fields.
        switch (view.getId()) {
            case R.id.activity_login_tv_switch_code: {
                loginWay = 1;
                llSwitchCode.setVisibility(View.VISIBLE);
                llSwitchPwd.setVisibility(View.GONE);
            }
            break;
            case R.id.activity_login_tv_switch_pwd: {
                loginWay = 0;
                llSwitchCode.setVisibility(View.GONE);
                llSwitchPwd.setVisibility(View.VISIBLE);
            }
            break;

        }
    }


    @OnClick(R.id.activity_login_tv_getCode)
    public void getCode(final View view) {
        // An empty number returns before any request or timer starts. Otherwise the SMS request is
        // sent first and the button is locked afterwards.
        String phone =etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }
        login_sms_codePresenter.login_sms_code(phone);
        // Disabling clicks for the countdown stops a second request, and a second timer, from
        // starting while one is running.
        view.setClickable(false);
        ((TextView) view).setTextColor(Color.parseColor("#AEAEAE"));
        // Counts 60 seconds in 1-second ticks. The label shows whole seconds left by integer
        // division, e.g. 45,500 ms remaining shows 45s.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) view).setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button becomes clickable again with the retry label
                // and the enabled text colour.
                view.setClickable(true);
                ((TextView) view).setText("重新获取");
                ((TextView) view).setTextColor(Color.parseColor("#ff2d71b3"));
            }
        };
        countDownTimer.start();


    }
    @Override
    public void login_sms_codeSuccess(String msg) {
        runOnUiThread(() -> showToast(msg));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks and onFinish from touching the button after the activity is
        // destroyed; null means no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
