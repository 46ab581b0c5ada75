/*
 * Shows one banner article. initData reads the "id" extra, creates the presenter, attaches this
 * activity as its view and requests the banner. The presenter answers through
 * QueryBannerByIdSuccess. That callback fills in the title, a formatted date, the source and a
 * rounded cover image, then wraps the HTML content into a page for the WebView. A progress bar
 * follows the page load. The loading and error callbacks do nothing.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryBannerById.QueryBannerByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryBannerById.QueryBannerByIdView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BannerInfoActivity extends BaseActivity implements QueryBannerByIdView{

    WebView mWebView;
    ProgressBar progressBar;
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvArticleTitle,tvSource,tvDatetime;
    ImageView ivCover;
    QueryBannerByIdPresenter queryBannerByIdPresenter;
    /**
     * Starts empty and is replaced by the intent extra in initData.
     */
    String id = "";

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Precondition: the starting intent must carry extras, with the banner id as a String
        // under "id".
        id = getIntent().getExtras().getString("id");
        queryBannerByIdPresenter = new QueryBannerByIdPresenter();
        // The view is attached before the query so the result has somewhere to be delivered.
        queryBannerByIdPresenter.attachView(this);
        queryBannerByIdPresenter.queryBannerById(id);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_info;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void QueryBannerByIdSuccess(ExtendMap<String, Object> data) {
        // Every widget update is posted to the UI thread, so this callback works from whatever
        // thread it is called on.
        runOnUiThread(() -> {
            //设置标题
            tvArticleTitle.setText(data.getString("title"));
            //设置时间
            String dateTime = data.getString("updateTime");
            // updateTime is a string of epoch milliseconds. It is parsed to a Date and shown as
            // year-month-day in the device's default time zone. A non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            tvDatetime.setText(formatter.format(new Date(Long.parseLong(dateTime))));
            //设置来源
            tvSource.setText(data.getString("source"));
            //设置图片
            RoundedCorners roundedCorners= new RoundedCorners(10);
            // The same default image is used while loading, when the model is null, and when the
            // load fails. dontAnimate shows the result without a fade.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
           // coverimg is a relative path appended to a fixed host.
           Glide.with(this).load("https://static.assets.example/"+data.getString("coverimg")).apply(options).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);
            //设置内容
            String result = data.getString("content");
            // content is a body fragment, so it is wrapped in html and body tags to give the
            // WebView a complete document.
            StringBuffer sbf =  new StringBuffer();
            sbf.append("<html xmlns=\"http://www.w3.org/1999/html\">\n");
            sbf.append("\t<body>\n");
            sbf.append(result);
            sbf.append("</body>\n");
            sbf.append("</html>");
            result = sbf.toString();
            // 链接 基准路径，   html 数据,  type MIME类型，html的话就是 "text/html",  编码类型
            mWebView.loadDataWithBaseURL(null,result,"text/html","utf-8",null);
            //显示进度条
            mWebView.setWebChromeClient(new WebChromeClient(){
                // Progress runs from 0 to 100. Any value below 100 shows the bar at that value,
                // and 100 hides it; for example, 40 shows the bar at 40 and 100 removes it.
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完成
                    } else {
                        progressBar.setVisibility(View.VISIBLE);//开始加载
                        progressBar.setProgress(newProgress);//设置进度值
                    }

                }
            });
        });
    }
}
