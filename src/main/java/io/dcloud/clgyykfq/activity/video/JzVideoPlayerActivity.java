/*
 * Plays one video in landscape full screen using the URL, title, logo and start progress from the
 * launching intent's extras. getLayoutId forces full screen and landscape before returning the
 * layout. initView checks the URL and starts the JzvdStd player. The back-press and pause
 * overrides route back presses through Jzvd and release playback. jzvdStd is filled by
 * JzVideoPlayerActivity_ViewBinding.
 */
package io.dcloud.clgyykfq.activity.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

public class JzVideoPlayerActivity extends BaseActivity {

    JzvdStd jzvdStd;

    private String videoUrl, entName, logo;

    @Override
    protected int getLayoutId() {
        convertToLandScreen();
        return R.layout.activity_jz_video_player;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
        Bundle bundle = this.getIntent().getExtras();
        videoUrl = bundle.getString("videoUrl");
        entName = bundle.getString("entName");
        logo = bundle.getString("logo");
        // Defaults to 0, which the code below treats as no progress to apply.
        int progress = bundle.getInt("progress",0);

        //无视频，则finish
        if(TextUtils.isEmpty(videoUrl)) {
            showToast("播放器初始化失败，视频数据异常");
            finish();
            return;
        }

        //初始化
        jzvdStd.setUp(videoUrl, entName);

        //后退
        jzvdStd.backButton.setOnClickListener(v -> {
            finish();
        });

        //全屏和返回为同一效果
        jzvdStd.fullscreenButton.setOnClickListener(v -> {
            finish();
        });

        //预加载
        jzvdStd.startPreloading();
        //播放
        jzvdStd.startVideoAfterPreloading();
        
        //进度
        if(progress!= 0) {
            // Nonzero progress is written only to the player's progress bar widget.
            jzvdStd.progressBar.setProgress(progress);
        }

    }

    @Override
    public void onBackPressedSupport() {

        // Jzvd.backPress returns true when the player handled the press itself; the activity then
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releases all players whenever the activity is paused, so playback does not continue in
        // the background.
        Jzvd.releaseAllVideos();
    }


    /**
     * Besides the window flag and the orientation request, the measured screen size is only
     * logged.
     */
    private void convertToLandScreen() {
        //强制为横屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point screenResolution = new Point();
        // getRealSize, available from API 17, includes system decoration areas; older versions
        // fall back to getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(screenResolution);
        } else {
            display.getSize(screenResolution);
        }
        int screenHeight = screenResolution.y;
        int screenWidth = screenResolution.x;
        Log.i("TAG", "screenHeight = " + screenHeight + " ; screenWidth = " + screenWidth);
    }

}
