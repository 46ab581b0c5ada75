/*
 * Supplies the lifecycle skeleton and shared helpers for the app's screens. A subclass provides
 * getLayoutId and initView, may override initData and getOverridePendingTransitionMode, and can
 * rely on its view fields being bound before initView runs. onDestroy reverses the setup by
 * unbinding the views and unregistering from CSGXApplication. The other methods are helpers for
 * subclasses, including the detail-page bottom bar, whose share and copy-link actions use one URL
 * built from the info type and id.
 */
package io.dcloud.clgyykfq.activity.base;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.utils.T;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import io.dcloud.clgyykfq.bean.CollectBean;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.view.RewritePopwindow;
import io.dcloud.clgyykfq.view.dialog.ShareDialog;
import io.dcloud.clgyykfq.view.dialog.TextSizeDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every activity: registers with the application, applies the transition, sets the
 * layout, binds it, then runs initView and initData in that order.
 */
public abstract class BaseActivity extends SupportActivity {

    /**
     * The only mode besides the default; returning it from getOverridePendingTransitionMode makes
     * both opening and finishing fade.
     */
    public enum TransitionMode {
        FADE
    }

    /** 分享与复制链接所用的页面，参数 type（信息类型）与 id */
    private static final String SHARE_URL = "https://www.app.example/share/";

    /**
     * Set by ButterKnife.bind in onCreate and unbound in onDestroy; replacing it would leave the
     * first binding uncleared.
     */
    protected Unbinder mUnbinder;
    public ImageLoader imageLoader;
    /** 当前详情是否已收藏：0未收藏 1已收藏 */
    public int isCollection;

    /**
     * A default set that subclasses can pass to checkPermissions; this class never requests it by
     * itself.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CSGXApplication.getInstance().addActivity(this);
        // Applies to the entering animation that is still pending; with the default null mode it
        // does nothing.
        overrideTransition();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                .imageDownloader(new BaseImageDownloader(getApplicationContext()) {
                    // Pictures follow the clgyykfq.server setting, as the models' requests do.
                    @Override
                    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                        return super.getStreamFromNetwork(BaseModel.serverUrl(imageUri), extra);
                    }
                }).build());
        // The layout must be set before binding, because ButterKnife resolves every field id
        // against this view tree and throws on a missing view.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        // initView runs after binding so it can use the view fields; initData follows and gets the
        // saved state, which is null on a fresh start.
        initView();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the subclass's view fields, so callbacks that arrive after destruction
        // must not touch them.
        mUnbinder.unbind();
        CSGXApplication.getInstance().removeActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition affects the transition started just before it, so it has to
        // follow super.finish().
        overrideTransition();
    }

    private void overrideTransition() {
        if (getOverridePendingTransitionMode() == TransitionMode.FADE) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** 页面切换动画，null 为系统默认 */
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    protected abstract int getLayoutId();

    public abstract void initView();

    public void initData(Bundle savedInstanceState) {
    }

    /** 标题栏：设置标题，返回键关闭页面 */
    public void setToolbar(Toolbar toolbar, TextView tvTitle, String title) {
        tvTitle.setText(title);
        // The navigation icon closes the page through finish(), which also applies the fade when
        // it is enabled.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**短提示吐司*/
    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    /**居中短提示吐司*/
    public void centerToast(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        // Unlike showToast, the toast is pinned to the screen centre with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** 不带参数的页面跳转*/
    public void forward(Class<?> pClass) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        startActivity(intent);
    }

    /**带参数的页面跳转*/
    public void forward(Class<?> pClass, Bundle bd) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        intent.putExtras(bd);
        startActivity(intent);
    }

    //隐藏软键盘
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard even if the user opened it explicitly; the view only supplies
        // the window token, so any view in this window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 申请尚未授予的权限 */
    protected void checkPermissions(String... permissions) {
        // Only missing permissions are asked for. For example, with CAMERA granted and the other
        // three of needPermissions denied, one system request lists three permissions.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // The result arrives in onRequestPermissionsResult with request code 0; when
            // everything is already granted, no request is made and no callback comes.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 0);
        }
    }

    /**
     * 详情页底部功能栏：返回、分享（含收藏）、字体大小、复制链接。分享弹窗在点击时创建，
     * 以读取当时的 isCollection。
     */
    public void setBottomFun(Activity act, String infoType, String id, String title, String summary,
                             LinearLayout llBack, LinearLayout llShare, LinearLayout llAa, LinearLayout llLink,
                             BottomFunCallback callback, RewritePopwindow.CollectCallback collectCallback) {
        // Share and copy-link use the same URL: infoType news and id 12 give SHARE_URL followed by
        // ?type=news&id=12, with both values appended as given.
        String url = SHARE_URL + "?type=" + infoType + "&id=" + id;
        llBack.setOnClickListener(v -> callback.onBack());
        llShare.setOnClickListener(v -> {
            // act hosts the dialog, so it must be a live activity; the CollectBean carries id,
            // type and title for the collect action.
            new ShareDialog(act, null, 1, title, summary, url, isCollection, collectCallback,
                    new CollectBean(id, infoType, title)).show();
            // onShare fires on every tap, right after the dialog is shown, whether or not the user
            // goes on to share.
            callback.onShare();
        });
        llAa.setOnClickListener(v -> new TextSizeDialog(act, callback).show());
        llLink.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The title becomes the clip label and the URL the copied text; onLink then receives
            // that same URL.
            clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
            callback.onLink(url);
        });
    }

    /**
     * setBottomFun never finishes the page itself, so onBack alone decides what the back button
     * does.
     */
    public interface BottomFunCallback {
        void onBack();

        void onShare();

        void onAa(int textZoom);

        void onLink(String url);
    }
}
