/*
 * Shows the "about us" screen with a white status bar and the installed version name. It also
 * offers a static lookup of the installed versionCode.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.fragment.MyTabFragment;

/**
 * 关于我们：应用名称、图标与版本号。
 */
public class AboutMyActivity extends BaseActivity {

    Toolbar toolbar;
    TextView tvTitle;
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_my;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "关于我们");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The version name is read through MyTabFragment's helper.
        tvVersion.setText("V " + MyTabFragment.getAppVersionName(this));
    }

    /** 已安装版本的 versionCode，取不到时为 0 */
    public static int getAppVersionCode(Context context) {
        try {
            // Looks up this app's own package info and reads its versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Any failure, including a missing package, yields 0.
            return 0;
        }
    }
}
