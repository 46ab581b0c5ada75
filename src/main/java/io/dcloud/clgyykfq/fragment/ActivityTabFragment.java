/*
 * Shows one web page in a Tencent X5 WebView tab. initView sets up the view and ties the progress
 * bar to page loading, initData loads the page once, and h5Back steps through the page history.
 * initView must run before initData so the settings and clients are in place for the first load.
 */
package io.dcloud.clgyykfq.fragment;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

import im.delight.android.webview.AdvancedWebView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;

/**
 * 活动标签页：在 X5 WebView 中打开活动 H5 页面，返回键回到网页上一页。
 */
public class ActivityTabFragment extends BaseFragment {

    private static final String ACTIVITY_URL = "https://www.service.example/h5/activity.html";

    ProgressBar progressBar;
    android.webkit.WebView mWebView;
    com.tencent.smtt.sdk.WebView x5WebView;
    AdvancedWebView advancedWebView;

    @Override
    public int getRootLayout() {
        return R.layout.fragment_activity_tab;
    }

    @Override
    protected void initView(View v) {
        // JavaScript and DOM storage are switched on here, before initData loads the page, so they
        // apply from its first load.
        x5WebView.getSettings().setJavaScriptEnabled(true);
        x5WebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of passing them to
        // an outside browser.
        x5WebView.setWebViewClient(new WebViewClient());
        x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int progress) {
                progressBar.setProgress(progress);
                // The bar is visible while a page loads and hidden at 100. For example, a progress
                // of 40 shows the bar at 40, and 100 hides it.
                progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Loads only while no URL is set, so a repeated initData call keeps the current page and
        // its history instead of reloading.
        if (x5WebView.getUrl() == null) {
            x5WebView.loadUrl(ACTIVITY_URL);
        }
    }

    public void h5Back(View view) {
        // When there is no earlier page, the call does nothing.
        if (x5WebView.canGoBack()) {
            x5WebView.goBack();
        }
    }
}
