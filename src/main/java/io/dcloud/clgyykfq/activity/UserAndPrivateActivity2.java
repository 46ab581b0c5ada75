/*
 * Shows a privacy policy page. initView sets the toolbar title, gives the status bar a white
 * background with dark icons so they stay readable, and loads a fixed web page into the bound
 * WebView. getLayoutId supplies the layout that holds these views.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

public class UserAndPrivateActivity2 extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "隐私政策");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        webView.loadUrl("https://policy.example/mySite/static/app/隐私政策.html");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_and_private;
    }

}
