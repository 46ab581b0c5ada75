/*
 * Shows a web page inside the app in a Tencent X5 WebView. BaseActivity binds the three view
 * fields through X5WebViewActivity_ViewBinding before it calls initView. initView reads the title
 * and url extras, styles the status bar and loads the page.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

/**
 * 应用内浏览器（腾讯 X5）：打开 extra url，标题为 extra title；返回键先回退网页历史。
 */
public class X5WebViewActivity extends BaseActivity {

    /**
     * Package-private and without annotations; the binding class assigns these fields directly.
     */
    Toolbar toolbar;
    TextView tvTitle;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, getIntent().getStringExtra("title"));
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressedSupport() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }
}
