/*
 * Shows the service agreement. After the toolbar title is set and the status bar is made white
 * with dark icons, the WebView loads the policy page from the app's web host. No extras are read,
 * and nothing is handled after the page loads.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

public class UserAndPrivateActivity extends BaseActivity {

    Toolbar toolbar;
    TextView tvTitle;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_and_private;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"服务协议");
        /**设置状态栏字体为深色*/
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        webView.loadUrl("https://www.app-server.example/admin_h5/views/ServicePolicy.html");
    }
}
