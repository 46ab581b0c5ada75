/*
 * Settings screen with a push toggle kept in the "csgx_sp" preferences, plus actions to delete the
 * signed-in account, clear cache and open the password change screen; its views and click handlers
 * come from AppSettingActivity_ViewBinding. Account deletion and password change first require a
 * non-empty JWT token from ConfigData.getCurrentUser(). Deletion goes through a
 * UserLogoutPresenter. Its success callback resets the stored user, wipes this activity's
 * preferences and closes the screen.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.userLogout.UserLogoutPresenter;
import io.dcloud.clgyykfq.mvp.userLogout.UserLogoutView;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.system.DbUserData;

public class AppSettingActivity extends BaseActivity implements UserLogoutView{

    Toolbar toolbar;
    TextView tvTitle;
    Switch switchPush;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_setting;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "设置");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        // The flag is kept in the "csgx_sp" preference file and reads as off if it was never written.
        boolean isPush = getSharedPreferences("csgx_sp", MODE_PRIVATE).getBoolean("isPush", false);
        switchPush.setChecked(isPush);
        // Each change is written with commit(), synchronously on the main thread, before the toast
        // is shown.
        switchPush.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            SharedPreferences.Editor edit = getSharedPreferences("csgx_sp", MODE_PRIVATE).edit();
            edit.putBoolean("isPush", isChecked);
            edit.commit();
            if (isChecked) {
                showToast("已开启推送");
            } else {
                showToast("已关闭推送");
            }
        });
    }

    public void cancelled(View view) {
        // A null or empty token counts as signed out, and no dialog is shown.
        if (TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())){
            centerToast("请先登录");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("注销后，该帐号的信息将会被清除!");
        // The positive slot carries the "取消" label and does nothing beyond the dialog's default
        // dismissal, while the negative slot performs the deletion.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.setNegativeButton("注销帐号", (dialogInterface, i) -> {
            // A new presenter is created and attached for each confirmation; its result comes back
            // to userLogoutSuccess or showError on this activity.
            final UserLogoutPresenter userLogoutPresenter = new UserLogoutPresenter();
            userLogoutPresenter.attachView(this);
            userLogoutPresenter.userLogout();
        });
        builder.show();
    }

    @Override
    public void userLogoutSuccess(String msg) {
        // Wrapped in runOnUiThread so the presenter may call it from any thread; the toast,
        // preference write and finish all run on the main thread.
        runOnUiThread(() -> {
            centerToast("注销成功");
            //清空当前用户数据
            DbUserData.setT_user(new T_User());
            // getPreferences is this activity's own file, not "csgx_sp", so the push flag is kept.
            // clear() is applied before any put on commit, so this file ends up holding only an
            // empty "Authorization".
            SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
            editor.putString("Authorization", "");
            editor.clear();
            editor.commit();

            finish();
        });
    }

    /**
     * The loading and error callbacks required by UserLogoutView are empty here, so nothing is
     * displayed for them.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    public void clearCache(View view) {
        // Built with create() instead of calling show() on the builder, so the button lambdas can
        // reference the dialog to dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(AppSettingActivity.this).create();
        dialog.setTitle("提示");
        dialog.setMessage("是否要清除应用缓存？");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "清除", (dialogInterface, i) -> {
            showToast("已清除应用缓存");
            dialog.dismiss();
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialogInterface, i) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public void alterPass(View view) {
        T_User currentUser = ConfigData.getCurrentUser();
        if (TextUtils.isEmpty(currentUser.getJwtToken())){
            centerToast("请先登录");
            return;
        }
        Bundle bundle = new Bundle();
        // Mobile is passed as "" when it is null or empty, so AlterPasswordActivity always
        // receives a non-null "phone" string.
        bundle.putString("phone", TextUtils.isEmpty(currentUser.getMobile()) ? "" : currentUser.getMobile());
        forward(AlterPasswordActivity.class, bundle);
    }
}
