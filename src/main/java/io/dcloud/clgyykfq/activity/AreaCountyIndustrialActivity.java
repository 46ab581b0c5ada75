/*
 * Shows one detail record chosen by id, either county industrial info (areaType 0) or a park tour
 * (areaType 1). initView reads id and areaType from the extras and applies the app-wide text zoom.
 * initData picks the matching presenter and sets INFO_TYPE to "13" or "14". Both success callbacks
 * go into successResult, which fills in the title, date, source, optional cover and HTML body on
 * the UI thread, then sets up the bottom bar through setBottomFun using INFO_TYPE and id.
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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryCountyIndustrialById.QueryCountyIndustrialByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryCountyIndustrialById.QueryCountyIndustrialByIdView;
import io.dcloud.clgyykfq.mvp.queryTheParkTourById.QueryTheParkTourByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryTheParkTourById.QueryTheParkTourByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AreaCountyIndustrialActivity extends BaseActivity implements QueryCountyIndustrialByIdView, QueryTheParkTourByIdView {


    @BindView(R.id.information_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.view_bottom_info_function_ll_back)
    LinearLayout llBack;
    @BindView(R.id.view_bottom_info_function_ll_share)
    LinearLayout llShare;
    @BindView(R.id.view_bottom_info_function_ll_aa)
    LinearLayout llAa;
    @BindView(R.id.view_bottom_info_function_ll_link)
    LinearLayout llLink;
    @BindView(R.id.activity_universal_info_tv_title)
    TextView tvArticleTitle;
    @BindView(R.id.activity_universal_info_date)
    TextView tvDatetime;
    @BindView(R.id.activity_universal_info_tv_source)
    TextView tvSource;
    @BindView(R.id.activity_universal_info_iv_cover)
    ImageView ivCover;
    @BindView(R.id.activity_universal_info_webView)
    WebView mWebView;

    /**
     * Type code that setBottomFun receives; initData overwrites it to match areaType.
     */
    private String INFO_TYPE = "13";


    String id = "";
    /**
     * Any value other than 0 or 1 leaves both presenters null, so no query is sent and the page
     * stays empty.
     */
    int areaType = -1;

    QueryCountyIndustrialByIdPresenter queryCountyIndustrialByIdPresenter;
    QueryTheParkTourByIdPresenter queryTheParkTourByIdPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_county_industrial;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        // Bundle.getInt returns 0 when the key is missing, so a missing areaType loads county
        // industrial info.
        areaType = bundle.getInt("areaType");

        setToolbar(toolbar, tvTitle, "");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        //根据Application设置的字体大小来设置
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Only the presenter for the chosen type is created; the other field stays null.
        switch (areaType) {
            case 0:
                queryCountyIndustrialByIdPresenter = new QueryCountyIndustrialByIdPresenter();
                queryCountyIndustrialByIdPresenter.attachView(this);
                queryCountyIndustrialByIdPresenter.queryCountyIndustrialById(id);
                INFO_TYPE = "13";
                break;

            case 1:
                queryTheParkTourByIdPresenter = new QueryTheParkTourByIdPresenter();
                queryTheParkTourByIdPresenter.attachView(this);
                queryTheParkTourByIdPresenter.queryTheParkTourById(id);
                INFO_TYPE = "14";
                break;
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void queryCountyIndustrialByIdSuccess(ExtendMap<String, Object> result) {
        successResult(result);
    }

    @Override
    public void queryTheParkTourByIdSuccess(ExtendMap<String, Object> result) {
        successResult(result);
    }

    /**
     * Shared by both query types, so both read the same keys, such as countyName, updateTime,
     * coverimg and content.
     */
    private void successResult(ExtendMap<String, Object> result) {
        runOnUiThread(() -> {

            // Kept so the collect callback below can update it and the bottom bar reflects the
            // current state.
            isCollection = result.getInt("isCollection");

            tvArticleTitle.setText(result.getString("countyName"));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be a millisecond timestamp string; it is shown as year-month-day in
            // the device's default time zone.
            tvDatetime.setText(format.format(new Date(Long.parseLong(result.getString("updateTime")))));
            tvSource.setText(result.getString("source"));

            //封面图
            String coverimg = result.getString("coverimg");
            // A null or empty cover hides the image and shows a toast. Otherwise the image loads
            // with 10-pixel rounded corners, and the same placeholder is used while loading, when
            // the path is missing and when loading fails.
            if (TextUtils.isEmpty(coverimg)) {
                showToast("该文章没有图片");
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);

                RoundedCorners roundedCorners = new RoundedCorners(10);
                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load("https://static.example/" + coverimg);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.jiazai)
                        .fallback(R.drawable.jiazai)
                        .error(R.drawable.jiazai)
                        .dontAnimate();

                drawableRequestBuilder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);
            }

            //详情
            String content = result.getString("content");

            // Wraps the HTML fragment in a minimal html/body document before loading it into the
            // WebView.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                    "\t<body>\n");
            stringBuffer.append(content);
            stringBuffer.append("</body>\n" +
                    "</html>");
            mWebView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);
            // The progress bar shows and tracks loading until the page reports 100, then hides.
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

            //底部功能区
            String countyName = result.getString("countyName");
            String about = result.getString("about");

            // A null or empty name or summary is turned into "" before it goes to the bottom bar.
            countyName = TextUtils.isEmpty(countyName) ? "" : countyName;
            about = TextUtils.isEmpty(about) ? "" : about;
            // Bottom bar actions: back closes the screen, share does nothing here, the font button
            // applies the new zoom to this WebView, and link only shows a "copied" toast in this
            // class.
            setBottomFun(this, INFO_TYPE, id, countyName, about, llBack, llShare, llAa, llLink, new BottomFunCallback() {
                @Override
                public void onBack() {
                    finish();
                }

                @Override
                public void onShare() {

                }

                @Override
                public void onAa(int textZoom) {
                    mWebView.getSettings().setTextZoom(textZoom);
                }

                @Override
                public void onLink(String link) {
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
