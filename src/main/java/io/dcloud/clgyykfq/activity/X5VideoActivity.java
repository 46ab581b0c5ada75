/*
 * Plays one video full screen in landscape inside an X5 WebView. getLayoutId switches the window
 * to fullscreen and landscape before returning the layout. initView reads the "videoUrl" path and
 * finishes early if it is empty; otherwise it configures storage, autoplay and X5 video parameters
 * and loads a generated page holding a single autoplaying video element. The page's source is the
 * static host plus that path. The lifecycle overrides forward resume, pause and destroy to the
 * WebView.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

/**
 *
 * 描述:视频播放页面
 */

public class X5VideoActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView webView;

    /**
     * Relative video path taken from the "videoUrl" extra and appended to the static host inside
     * the HTML.
     */
    private String videoUrl;

    public X5VideoActivity() {
    }



    @Override
    protected int getLayoutId() {
        // Sets the window flags and orientation as part of providing the layout id.
        convertToLandScreen();
        return R.layout.activity_x5_video;
    }

    /**
     * Only onHideCustomView adds behaviour, a toast on leaving full screen. onReceivedTitle hands
     * the superclass a fixed title instead of the page's own.
     */
    public class MyWebChromeClient extends WebChromeClient{

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            showToast("退出全屏");
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, "标题");
        }
    }

    @Override
    public void initView() {

        // The intent must carry extras, since a null bundle throws. A null or empty path shows a
        // toast and finishes, and the return skips all WebView setup.
        videoUrl = getIntent().getExtras().getString("videoUrl");
        if(TextUtils.isEmpty(videoUrl)){
            showToast("播放器初始化失败，视频数据异常");
            finish();
            return;
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        WebSettings webSettings = webView.getSettings();

        //声音播放需要用户
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        //应用可以有缓存
        webSettings.setAppCacheEnabled(true);

        // 开启数据库存储API功能
        webSettings.setDatabaseEnabled(true);

        //开启DOM storage
        webSettings.setDomStorageEnabled(true);

        //关闭多窗口
        webSettings.setSupportMultipleWindows(false);


        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Video options handed to the X5 core through invokeMiscMethod "setVideoParams";
        // "supportLiteWnd" is turned off.
        Bundle frameVideoBundle = new Bundle();

        //设置视频全屏
        frameVideoBundle.putBoolean("standardFullScreen", true);

        frameVideoBundle.putBoolean("supportLiteWnd", false);

        // 以横向的方式铺满全屏
        frameVideoBundle.putInt("DefaultVideoScreen", 1);

        if (webView.getX5WebViewExtension() != null) { // null while the system WebView stands in for the X5 core
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", frameVideoBundle);
        }

        // 开启全屏
        webView.setVideoFullScreen(this, true);

        // autoplay together with setMediaPlaybackRequiresUserGesture(false) lets playback start
        // without a tap. The controls attribute keeps the native control bar.
        String html = "<html><body style =\"margin:0px; padding:0px; width:100%;height:100%;\"><div style =\"margin:0px; padding:0px; width:100%;height:100%;\"><video " +
                " title=\"Big Buck Bunny\" " +
                " playsinline x5-video-player-type=\"h5\" x5-video-player-fullscreen=\"true\" poster=\"\" autoplay=\"autoplay\" controls=\"\" " +        //设置播放控制栏
                " width=\"100%\" height=\"100%\" preload=\"preload\"><source src=\"https://static.cdn-host.example/" + videoUrl + "\"" +  //视频的路径
                " type=\"video/mp4\" /></video></div></body></html>";
        // Empty base and history URLs; the only remote resource is the video source built above.
        webView.loadDataWithBaseURL("", html,
                "text/html", "UTF-8", "");

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getView().setOverScrollMode(WebView.OVER_SCROLL_ALWAYS);
        webView.setWebChromeClient(new MyWebChromeClient());
    }


    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        // The WebView pauses before the activity's own pause handling runs.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Also runs when initView finished early, destroying the bound WebView even though nothing
        // was loaded.
        webView.destroy();
        super.onDestroy();
    }



    /**
     * From API 17 getRealSize includes system decoration areas, while older devices fall back to
     * getSize. The measured width and height are only logged, never stored.
     */
    private void convertToLandScreen() {

        //去掉Activity上面的状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //强制横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        int screenWidth = point.x;
        int screenHeight = point.y;
        Log.i("TAG", "screenHeight = " + screenHeight + " ; screenWidth = " + screenWidth);
    }


    /**
     * Takes a View so it can serve as a click handler, and simply finishes the activity.
     */
    public void onBack(View v){
        finish();
    }

}
