/*
 * Shows the detail of one financial news item. It reads "id" and an optional "site" from the
 * intent extras, asks QueryFinancialExpressByIdPresenter for the item, and on success fills the
 * title, date, source and cover image. The HTML body is wrapped in a minimal page and rendered in
 * a WebView whose progress drives a progress bar. The inherited bottom bar is then wired through
 * setBottomFun for back, text size, link and favourite actions, and the favourite state is kept in
 * isCollection. The loading and error callbacks are empty.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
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
import io.dcloud.clgyykfq.mvp.queryFinancialExpressById.QueryFinancialExpressByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryFinancialExpressById.QueryFinancialExpressByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.tools.FindHtmlAllImg;
import io.dcloud.clgyykfq.view.MJavascriptInterface;
import io.dcloud.clgyykfq.view.MyWebViewClient;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 财经快讯详情
 * */

public class FinancialExpressActivity extends BaseActivity implements QueryFinancialExpressByIdView {

    /**
     * Created, attached and asked for the item in initData; its only answer handled here is
     * queryFinancialExpressByIdSuccess.
     */
    QueryFinancialExpressByIdPresenter queryFinancialExpressByIdPresenter;

    // ----------------------------------------------------------------------------------------------------------------
    //                                                R.layout.resId
    // ----------------------------------------------------------------------------------------------------------------
    ProgressBar progressBar;
    Toolbar toolbar;
    TextView tvTitle;
    LinearLayout llBack;
    LinearLayout llShare;
    LinearLayout llAa;
    LinearLayout llLink;
    TextView tvArticleTitle;
    TextView tvDatetime;
    TextView tvSource;
    ImageView ivCover;
    /**
     * Text zoom starts at the application-wide value set in initView and changes through the
     * bottom bar's onAa callback.
     */
    WebView mWebView;

    /**
     * Item id from the intent extras; it is sent to the presenter and passed to setBottomFun.
     */
    String id = "";
    /**
     * Fixed content-type value passed to setBottomFun along with id.
     */
    private final String INFO_TYPE = "12";
    /**
     * Optional extra; when non-empty, toolbar navigation closes the activity.
     */
    String site = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_dynamic_info;
    }
    // ----------------------------------------------------------------------------------------------------------------
    //                                                      Lifecycle
    // ----------------------------------------------------------------------------------------------------------------


    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"财经快讯");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)  //顶部状态栏颜色
                .statusBarDarkFont(true)
                .init();

        // 字体大小
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        Bundle extras = getIntent().getExtras();
        // Both extras are read before the request is sent, and the id is the key for the server
        // lookup.
        id = extras.getString("id");
        site = extras.getString("site");
        if (!TextUtils.isEmpty(site)) {
            toolbar.setNavigationOnClickListener(view -> {
                finish();
            });
        }

        queryFinancialExpressByIdPresenter=new QueryFinancialExpressByIdPresenter();
        queryFinancialExpressByIdPresenter.attachView(this);
        // Starts the fetch; the views stay empty until the success callback fills them.
        queryFinancialExpressByIdPresenter.queryFinancialExpressById(id);
    }

    // ----------------------------------------------------------------------------------------------------------------
    //                                           QueryFinancialExpressByIdView
    // ----------------------------------------------------------------------------------------------------------------

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void queryFinancialExpressByIdSuccess(ExtendMap<String, Object> message) {
        // All view updates run inside runOnUiThread because the presenter may call back from a
        // worker thread.
        runOnUiThread(()->{
            // Stores the server's favourite flag so the bottom bar starts in the matching state.
            isCollection = message.getInt("isCollection");
            tvArticleTitle.setText(message.getString("title"));

            //将毫秒时间戳转换为 "yyyy-MM-dd" 格式
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime is epoch milliseconds as a string. For example, "86400000" formats as
            // 1970-01-02 when the device time zone is UTC.
            tvDatetime.setText(simpleDateformat.format(new Date(Long.parseLong(message.getString("updateTime")))));
            tvSource.setText(message.getString("source"));

            // Rounds the cover image's corners with a 10-pixel radius.
            RoundedCorners roundedCorners=new RoundedCorners(10);
            //图片加载所有的参数都封装在了RequestOptions这个类当中
            RequestBuilder<Drawable> tempRequestBuilder = Glide.with(this).load("https://static.example/" + message.getString("coverimg"));
            // The same default image is used as placeholder, for an empty URL and on load errors,
            // with no fade animation.
            tempRequestBuilder = tempRequestBuilder.apply(new RequestOptions()
                    .placeholder( R.mipmap.def_qiye)                    //占位符
                    .fallback( R.mipmap.def_qiye)      //url为空的时候,显示的图片
                    .error( R.mipmap.def_qiye)          //图片加载失败的时候显示的图片
                    .dontAnimate());                     //取消图形过渡动画
            tempRequestBuilder.apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);
            // With an empty coverimg the view is hidden, even though the load request above has
            // already been issued.
            if(TextUtils.isEmpty(message.getString("coverimg"))){
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
            }

            String content = message.getString("content");
            // Wraps the content fragment in html and body tags so the WebView receives a complete
            // document.
            String htmlHead = "<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                    "\t<body>\n";
            String htmlEnd = "</body>\n" +
                    "</html>";
            StringBuffer fullHtmlSB = new StringBuffer();
            fullHtmlSB.append(htmlHead)
                    .append(content)
                    .append(htmlEnd);
            // No base URL is given, so relative links and image paths in the content have nothing
            // to resolve against.
            mWebView.loadDataWithBaseURL(null, fullHtmlSB.toString(), "text/html", "utf-8", null);

            // 添加图片点击监听
            String[] imageUrls = FindHtmlAllImg.returnImageUrlsFromHtml(fullHtmlSB.toString());
            // Exposes the image URL list to page scripts under the name "imagelistener".
            mWebView.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
            // WebViewClient就是帮助WebView去处理一些页面控制和请求通知
            mWebView.setWebViewClient(new MyWebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    // At 100 the page is fully loaded and the bar is hidden; any lower value shows
                    // the bar and updates it.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    }
                    else {
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                }

            });
            String title = message.getString("title");
            String remark = message.getString("remark");
            // 设置底部信息（注入收藏事件）
            setBottomFun(this,
                    INFO_TYPE,
                    id,
                    TextUtils.isEmpty(title) ? "" : title,
                    TextUtils.isEmpty(remark) ? "" : remark,
                    llBack,
                    llShare,
                    llAa,
                    llLink, new BottomFunCallback() {
                        @Override
                        public void onBack() {
                            // Both branches call finish, so site does not change what back does
                            // here.
                            if (TextUtils.isEmpty(site)) {
                                finish();
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void onShare() {
                        }

                        @Override
                        public void onAa(int textZoom) {
                            // Applies the chosen zoom to this WebView only; the application-wide
                            // value is read only in initView.
                            mWebView.getSettings().setTextZoom(textZoom);
                        }

                        @Override
                        public void onLink(String site) {

                            // This callback only shows the "copied" toast.
                            centerToast("复制成功");
                        }
                    }, isCollection -> {
                        this.isCollection = isCollection;
                        if (isCollection == 0) {
                            Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                        }
                    });

        });
    }

}
