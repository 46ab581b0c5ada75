/*
 * Error screen launched by CustomActivityOnCrash after an uncaught crash. initData logs the stack
 * trace, activity log and full error details carried in the intent, then keeps the library config
 * from the same intent. The restart button uses that config to relaunch the application and closes
 * this screen.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

public class CustomErrorActivity extends BaseActivity {

    /**
     * Read from the launching intent in initData and needed by onRestartActivity.
     */
    private CaocConfig config;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_error;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true).
                statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

//        错误显示逻辑
        Log.e("crashReport", "将堆栈跟踪作为字符串获取==>" + CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
        Log.e("crashReport", "获取错误报告的Log信息==>" + CustomActivityOnCrash.getActivityLogFromIntent(getIntent()));
        // The full details need a Context, unlike the two calls above.
        Log.e("crashReport", "获取所有的信息==>" + CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));


        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
    }

    //重新启动APP
    public void onRestartActivity(View v) {
        // Restarts using the config taken from the crash intent, then finishes this activity.
        CustomActivityOnCrash.restartApplication(this, config);
        finish();
    }
}
