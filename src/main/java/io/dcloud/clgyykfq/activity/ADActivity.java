/*
 * Shows a launch image whose path comes from the intent's "banner_path" extra. It counts down
 * three seconds on the skip label. The main screen opens either when the timer finishes or when
 * the skip button is pressed.
 */
package io.dcloud.clgyykfq.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.system.AppConfig;

/**
 * 启动广告：显示启动页传来的 banner_path 图片，3 秒倒计时或点“跳过”后进入主页。
 */
public class ADActivity extends BaseActivity {

    ImageView ivImage;
    TextView tvSkip;
    private CountDownTimer timer;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.FADE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initView() {
        // A missing extra becomes the text "null" appended to the base URL.
        Glide.with(this).load(AppConfig.BASE_IMAGE_URL + getIntent().getStringExtra("banner_path")).into(ivImage);
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 2998 ms left gives (2998+999)/1000 = 3, so the label
                // shows 3s.
                tvSkip.setText("跳过 " + (millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
    }

    public void onSkip(View view) {
        toMain();
    }

    private void toMain() {
        // Cancelling stops onFinish from firing after a skip and opening the main screen a second
        // time.
        timer.cancel();
        forward(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer if the activity is destroyed before it finishes.
        timer.cancel();
        super.onDestroy();
    }
}
