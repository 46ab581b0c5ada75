/*
 * Fades the start screen's background in over one second and decides where to go when the fade
 * ends. Meanwhile a banner request started in initData may store the first banner's path. A
 * non-empty path leads to ADActivity with that path, and an empty one leads to MainActivity.
 * Before routing, a deep-link query's type and id are copied to application-wide fields. On the
 * first run a dialog must be confirmed first, and confirming it also records that the first run is
 * over.
 */
package io.dcloud.clgyykfq.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.banner.BannerListPresenter;
import io.dcloud.clgyykfq.mvp.banner.BannerListView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.tools.DialogUtil;

import java.util.List;

public class StartActivity extends BaseActivity implements BannerListView {

    /**
     * Holds the activity itself, because inside the anonymous animation listener this refers to
     * the listener, not the activity.
     */
    StartActivity instans;
    /**
     * Bound by StartActivity_ViewBinding; it must already be set when initView starts the fade on
     * it.
     */
    ConstraintLayout clBg;
    /**
     * Stays empty until bannerSuccess finds a banner; routing reads it once, so a result that
     * lands after routing has no effect.
     */
    private String bannerPath = "";

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.FADE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        instans = this;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(1000);
        // Keeps the background fully opaque after the fade instead of returning to its starting
        // alpha.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only a link with a non-empty query string is recorded; either stored value is
                // null when its parameter is absent.
                if (getIntent().getData() != null) {
                    Uri uri = getIntent().getData();
                    if (!TextUtils.isEmpty(uri.getQuery())) {
                        String param_type = uri.getQueryParameter("type");
                        String param_id = uri.getQueryParameter("id");
                        CSGXApplication.tempType = param_type;
                        CSGXApplication.tempId = param_id;
                        showToast("正在打开页面");
                    }
                }

                SharedPreferences sp = getSharedPreferences("csgx_sp", MODE_PRIVATE);
                // A missing key counts as a first run, so the dialog appears until the flag has
                // been written once.
                if (sp.getBoolean("isFirstRun", true)) {
                    DialogUtil.showDialog(instans, view -> {
                        SharedPreferences.Editor editor = instans.getSharedPreferences("csgx_sp", MODE_PRIVATE).edit();
                        editor.putBoolean("isFirstRun", false);
                        // commit writes synchronously, so the flag is stored before this screen
                        // finishes.
                        editor.commit();
                        // Permissions are requested only when both the device and the app's target
                        // level use runtime permissions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                            checkPermissions(needPermissions);
                        }
                        if (TextUtils.isEmpty(bannerPath)) {
                            forward(MainActivity.class);
                            finish();
                        } else {
                            Bundle b = new Bundle();
                            b.putString("banner_path", bannerPath);
                            forward(ADActivity.class, b);
                            finish();
                        }
                    });
                } else {
                    if (TextUtils.isEmpty(bannerPath)) {
                        forward(MainActivity.class);
                        finish();
                    } else {
                        Bundle b = new Bundle();
                        b.putString("banner_path", bannerPath);
                        forward(ADActivity.class, b);
                        finish();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        clBg.startAnimation(anim);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        BannerListPresenter presenter = new BannerListPresenter();
        presenter.attachView(this);
        presenter.bannerList("7");
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * These callbacks do nothing, so a failed banner request leaves bannerPath empty and routing
     * goes to MainActivity.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void bannerSuccess(List<ExtendMap<String, Object>> list) {
        // Only the first entry is read; an empty list or an empty banner value leaves the path
        // unchanged.
        runOnUiThread(() -> {
            if (list == null || list.size() == 0) {
                return;
            }
            ExtendMap<String, Object> detail = list.get(0);
            if (TextUtils.isEmpty(detail.getString("banner"))) {
                return;
            }
            bannerPath = detail.getString("banner");
        });


    }

}
