/*
 * Shows the park overview as a video player above an HTML body fetched from the server. initData
 * attaches a GeneralInfoDetailsPresenter and requests "38". Its success callback moves to the UI
 * thread and hands the returned "content" HTML to setNetWebViewHtml. That method wraps the HTML in
 * a page, loads it into the WebView, and wires a progress bar, an image JavaScript bridge and a
 * delayed text zoom. The player is set up in initView against a fixed URL and can hand off to a
 * full-screen activity; back presses go to the player first, and the player is released whenever
 * the fragment pauses.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.kear.mvp.utils.ExtendMap;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.video.JzVideoPlayerActivity;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.generalInfoDetails.GeneralInfoDetailsPresenter;
import io.dcloud.clgyykfq.mvp.generalInfoDetails.GeneralInfoDetailsView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.tools.FindHtmlAllImg;
import io.dcloud.clgyykfq.view.MJavascriptInterface;
import io.dcloud.clgyykfq.view.MyWebViewClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 园区概况
 */
public class ExpoGeneralZeroFragment extends BaseFragment implements GeneralInfoDetailsView {

    /**
     * These fields are filled by ExpoGeneralZeroFragment_ViewBinding and are non-null only between
     * binding and unbind, so initView and every callback that touches them must run inside that
     * window.
     */
    @BindView(R.id.information_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.fragment_general_expo_webView)
    WebView mWebView;

    @BindView(R.id.fragment_general_expo_tv_content)
    TextView tvContent;
    @BindView(R.id.jz_video)
    JzvdStd jzvdStd;
    @BindView(R.id.fragment_general_expo_rl_video)
    RelativeLayout rlVideo;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initView(View view) {
        // The video container is shown unconditionally. videoUrl is a field initializer, so it is
        // already set here even though it is declared further down the class.
        rlVideo.setVisibility(View.VISIBLE);
        RichText.initCacheDir(getActivity());

        jzvdStd.setUp(videoUrl, "园区概况");
        jzvdStd.posterImageView.setImageResource(R.drawable.ic_video_play_bg);
        // Full screen is delegated to JzVideoPlayerActivity. The bundle carries the URL, the title
        // and the value of loadingProgressBar read at the moment of the tap.
        jzvdStd.fullscreenButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            int progress = jzvdStd.loadingProgressBar.getProgress();
            bundle.putString("videoUrl", videoUrl);
            bundle.putString("entName", "园区概况");
            bundle.putInt("progress", progress);
            forward(JzVideoPlayerActivity.class, bundle);
        });
    }

    private void setTvContent() {
        progressBar.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);
        RichText.from(CSGXApplication.ExpoGeneralContent)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", imageUrls.get(position).toString());
                    }
                })
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        if(url.startsWith("code://")){
                            Toast.makeText(getActivity(), url.replaceFirst("code://", ""), Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        return false;
                    }
                })
                .into(tvContent);
    }

    private String videoUrl = "https://static.video-host.example/20211123161551_8.mp4";

    private void setLocalWebViewHtml() {
        mWebView.setVisibility(View.VISIBLE);

        //允许js代码
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:android_asset/yqgk.html");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });

        new Handler().postDelayed(() ->  {
            mWebView.getSettings().setTextZoom(90);
        }, 1000);
    }

    /**
     * Wraps the server HTML in a minimal html/body page and loads it with no base URL, so only
     * absolute URLs inside content can resolve.
     */
    private void setNetWebViewHtml(String content) {
        mWebView.setVisibility(View.VISIBLE);
        //允许js代码
        mWebView.getSettings().setJavaScriptEnabled(true);
        StringBuffer html = new StringBuffer();
        html.append("<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                "\t" +
                "<body>\n");
        html.append(content);
        html.append("</body>\n" +
                "</html>");

        //加载链接
        mWebView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
        // Any value below 100 shows the bar and sets it, so 45 shows the bar at 45; reaching 100
        // hides it.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        // Image URLs are extracted from the raw content, not from the wrapped page. They are
        // handed to MJavascriptInterface, which the page reaches under the JavaScript name
        // "imagelistener"; this depends on JavaScript having been enabled above.
        String[] imageUrls = FindHtmlAllImg.returnImageUrlsFromHtml(content);
        mWebView.addJavascriptInterface(new MJavascriptInterface(this.getActivity(), imageUrls, false), "imagelistener");// js接口名

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });

        // The zoom from CSGXApplication.textZoom is applied one second after loading starts.
        // Handler() binds to the calling thread's looper, which is the main thread because
        // generalInfoDetailsSuccess runs this inside runOnUiThread.
        new Handler().postDelayed(() ->  {
            mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
        }, 1000);
    }

    @Override
    public void initData() {
        super.initData();
        // A new presenter is created and attached on every initData call, and "38" is the only
        // argument this fragment ever requests.
        GeneralInfoDetailsPresenter presenter = new GeneralInfoDetailsPresenter();
        presenter.attachView(this);
        presenter.generalInfoDetails("38");
    }

    @Override
    public boolean onBackPressedSupport() {
        // Jzvd.backPress returns true when the player consumed the press, in which case the
        // fragment's own back handling is skipped.
        if (Jzvd.backPress()){
            return true;
        }else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The static call releases Jzvd playback on pause, so the video stops when the fragment
        // leaves the screen.
        Jzvd.releaseAllVideos();
    }

    /**
     * Reads an asset as text line by line. readLine strips line breaks and none are re-added, so
     * "a\nb" comes back as "ab". Any failure to open or read prints the stack trace and returns an
     * empty string, and try-with-resources closes both readers either way.
     */
    public String getFromAssets(String fileName){
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName) );
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line="";
            String Result="";
            while((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_general_expo2;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void generalInfoDetailsSuccess(ExtendMap<String, Object> result) {
        // WebView calls must run on the UI thread, so the work is posted there. A null result
        // leaves the page as it is.
        getActivity().runOnUiThread(() -> {
            if (result == null){
                return;
            }
            setNetWebViewHtml(result.getString("content"));
        });
    }
}
