/*
 * Shows one investment news article, looked up by the id extra of the launching intent. initView
 * sets the toolbar title, the status bar and the WebView settings, including the app-wide text
 * zoom. initData reads id and asks the presenter for the article. The success callback runs on the
 * UI thread; it fills the title, date, source and cover, loads the article HTML with a progress
 * bar, and passes the bottom bar to setBottomFun with handlers for back, text size, link copy and
 * favorite changes.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryInvestmentNewsById.QueryInvestmentNewsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryInvestmentNewsById.QueryInvestmentNewsByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChainImportantInfoActivity extends BaseActivity implements QueryInvestmentNewsByIdView {
    /**** 标题 ****/
    Toolbar toolbar;
    TextView tvTitle;

    /**** 内容 ****/
    TextView tvArticleTitle;
    TextView tvDatetime;
    TextView tvSource;
    ImageView ivCover;//封面
    WebView mWebView;
    ProgressBar progressBar;

    LinearLayout llBack;
    LinearLayout llShare;
    LinearLayout llAa;
    LinearLayout llLink;
    /**
     * Passed unchanged as the type argument to setBottomFun, together with id.
     */
    private final String INFO_TYPE = "17";

    String id = "";
    QueryInvestmentNewsByIdPresenter queryInvestmentNewsByIdPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain_important_info;
    }

    @Override
    public void initView() {
        //设置标题
        setToolbar(toolbar, tvTitle, "要情详情");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true); //支持js
        mWebSettings.setLoadsImagesAutomatically(true);
        // Network images are not blocked, so image tags inside the article content fetch from the
        // network.
        mWebSettings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 之后允许混合内容
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // On any certificate error the handler cancels, so that resource is not loaded.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();     //证书无效时不继续加载
            }
        });

        // The starting zoom comes from the static textZoom on the application class; onAa later
        // changes it for this WebView only.
        int textZoom = CSGXApplication.textZoom;
        mWebSettings.setTextZoom(textZoom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The id is read here, just before the request, so it does not depend on initView having
        // run; the intent must still carry extras.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");

        queryInvestmentNewsByIdPresenter = new QueryInvestmentNewsByIdPresenter();
        queryInvestmentNewsByIdPresenter.attachView(this);
        queryInvestmentNewsByIdPresenter.queryInvestmentNewsById(id);
    }

    @Override
    public void queryInvestmentNewsByIdSuccess(ExtendMap<String, Object> map) {
        runOnUiThread(() -> {

            // isCollection is inherited from BaseActivity; it is seeded from the response and
            // updated by the collection callback below.
            isCollection = map.getInt("isCollection");

            tvArticleTitle.setText(map.getString("title"));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be a numeric string of epoch milliseconds; for example, "86400000"
            // formats as 1970-01-02 in a UTC time zone. A null or non-numeric value makes
            // Long.parseLong throw inside this runnable.
            tvDatetime.setText(sdf.format(new Date(Long.parseLong(map.getString("updateTime")))));
            tvSource.setText(map.getString("source"));

            RoundedCorners roundedCorners = new RoundedCorners(10);
            // There is no empty check here: the concatenated URL is never null, so Glide's
            // fallback image does not apply, and a failed load shows the error image.
            RequestBuilder<Drawable> requestBuilder = Glide.with(ChainImportantInfoActivity.this)
                    .load("https://static.assets.example/" + map.getString("coverimg"));
            //RequestOptions设置下载配置,placeholder(R.mipmap.def_qiye)占位图片，
            //fallback() 请求的 url 为 null 时使用的图片。
            //error(R.mipmap.def_qiye) 加载失败时使用的图片
            //.dontAnimate() 不使用动画
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();

            //设置圆角
            requestBuilder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);

            // Turns each backslash-quote pair into a plain quote, so \"x\" becomes "x"; content
            // must not be null.
            String content = map.getString("content").replace("\\\"", "\"");
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("<html xmlns=\"http://www.w3.org/1999/html\">\n\t<body>\n");
            stringBuffer.append(content);
            stringBuffer.append("\n</body>\n</html>");
            mWebView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);

            // Progress of 100 hides the bar, and any lower value shows it at that value; for
            // example, 40 sets the bar to 40.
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

            String title = map.getString("title");
            String remark = map.getString("remark");

            // Null or empty title and remark are passed as empty strings; the four bottom-bar
            // layouts are handed over along with callbacks for their actions.
            setBottomFun(ChainImportantInfoActivity.this, INFO_TYPE, id, TextUtils.isEmpty(title) ? "" : title, TextUtils.isEmpty(remark) ? "" : remark,
                    llBack, llShare, llAa, llLink, new BottomFunCallback() {
                        @Override
                        public void onBack() {
                            finish();
                        }

                        @Override
                        public void onShare() {

                        }

                        @Override
                        public void onAa(int textZoom) {
                            // The new zoom applies to this WebView only; CSGXApplication.textZoom
                            // is not changed here.
                            mWebView.getSettings().setTextZoom(textZoom);
                        }

                        @Override
                        public void onLink(String link) {
                            centerToast("复制成功");
                        }
                    }, isCollection -> {
                        // Keeps the new state in the inherited field; 0 shows a toast that the
                        // favorite was removed, and any other value shows one that it was saved.
                        this.isCollection = isCollection;
                        if (isCollection == 0) {
                            Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }

    /**
     * The loading and error hooks do nothing, so a failed request leaves the content views as the
     * layout set them.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String s) {
    }

    @Override
    public void showLoading(String s) {
    }
}
