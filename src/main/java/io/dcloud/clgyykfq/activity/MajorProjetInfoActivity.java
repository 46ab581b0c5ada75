/*
 * Shows the detail of one record whose "id" arrives in the launch intent. initData asks
 * QueryMajorProjectByIdPresenter for that record, and queryMajorProjectByIdSuccess fills in the
 * title, date, source, a rounded cover image and an HTML body shown in a WebView. The same
 * callback sets up the bottom bar through setBottomFun with INFO_TYPE, the id, the title and the
 * remark, handling back, text zoom, link and collect events. The WebView starts at the
 * application-wide CSGXApplication.textZoom, and the Aa action changes it afterwards.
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

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryMajorProjectById.QueryMajorProjectByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryMajorProjectById.QueryMajorProjectByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MajorProjetInfoActivity extends BaseActivity implements QueryMajorProjectByIdView {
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

    @BindView(R.id.activity_work_dynamic_info_tv_title)
    TextView tvArticleTitle;
    @BindView(R.id.activity_work_dynamic_info_date)
    TextView tvDatetime;
    @BindView(R.id.activity_work_dynamic_info_tv_source)
    TextView tvSource;
    @BindView(R.id.activity_work_dynamic_info_iv_cover)
    ImageView ivCover;
    @BindView(R.id.activity_work_dynamic_info_webView)
    WebView mWebView;

    /**
     * Starts empty and is overwritten in initData from the "id" extra; the same value goes to the
     * presenter and to setBottomFun.
     */
    String id = "";

    /**
     * Passed unchanged as the type argument of setBottomFun.
     */
    private final String INFO_TYPE = "11";

    QueryMajorProjectByIdPresenter queryMajorProjectByIdPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_dynamic_info;
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "重点项目详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Initial text size comes from the application-wide value; onAa in the bottom bar callback
        // changes it later.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The activity must be started with extras holding "id"; getExtras() returns null for an
        // intent without extras, and the next line would then throw.
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");

        queryMajorProjectByIdPresenter = new QueryMajorProjectByIdPresenter();
        queryMajorProjectByIdPresenter.attachView(this);
        queryMajorProjectByIdPresenter.queryMajorProjectById(id);
    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void queryMajorProjectByIdSuccess(ExtendMap<String, Object> resultMap) {
        runOnUiThread(() -> {
            // The response's collection flag is stored so the collect callback further down can
            // overwrite it when the user toggles it.
            isCollection = resultMap.getInt("isCollection");

            String title = resultMap.getString("title");
            tvArticleTitle.setText(title);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be a decimal string of epoch milliseconds; parseLong throws
            // NumberFormatException for null or non-numeric text. The date is formatted in the
            // device's default time zone as yyyy-MM-dd.
            String format = sdf.format(new Date(Long.parseLong(resultMap.getString("updateTime"))));
            tvDatetime.setText(format);

            tvSource.setText(resultMap.getString("source"));

            // Corner radius of 10 pixels for the cover image.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            //通过RequestOptions扩展功能
            String imageUrl = "https://static.cdn.example/" + resultMap.getString("coverImg");
            RequestBuilder<Drawable> load = Glide.with(this).load(imageUrl);
            RequestOptions rqo = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)//图片加载出来前，显示的图片
                    .fallback(R.mipmap.def_qiye) //url为空的时候,显示的图片
                    .error(R.mipmap.def_qiye)//图片加载失败后，显示的图片
                    .dontAnimate();  //防止图片闪烁
            // The placeholder options and the rounded-corner transform are applied as two separate
            // option sets, and both take effect on the same request.
            load.apply(rqo).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);

            String originWord = resultMap.getString("content");
            String head = "<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                    "\t<body>\n";
            String end = "</body>\n" +
                    "</html>";
            // The content field is wrapped in minimal html and body tags and loaded with a null
            // base URL, so relative URLs inside it have no page address to resolve against.
            String str = new StringBuffer().append(head).append(originWord).append(end).toString();
            mWebView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);

            // The progress bar tracks page loading: it is visible and shows the current percentage
            // below 100, and it is hidden once loading reaches 100.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });

            // Null or empty title and remark are turned into empty strings before they reach the
            // bottom bar.
            title = resultMap.getString("title");
            String remark = resultMap.getString("remark");

            setBottomFun(this,
                    INFO_TYPE,
                    id,
                    TextUtils.isEmpty(title) ? "" : title,
                    TextUtils.isEmpty(remark) ? "" : remark,
                    llBack,
                    llShare,
                    llAa,
                    llLink,
                    new BottomFunCallback() {
                        @Override
                        public void onBack() {
                            finish();
                        }

                        @Override
                        public void onAa(int textZoom) {
                            mWebView.getSettings().setTextZoom(textZoom);
                        }

                        @Override
                        public void onLink(String url) {
                            // Only shows a confirmation toast; the url argument is not used here.
                            centerToast("复制成功");
                        }

                        @Override
                        public void onShare() {

                        }
                    },
                    isCollect -> {
                        // The new collection state is kept. 0 reports the record as no longer
                        // collected, and any other value reports it as collected.
                        isCollection = isCollect;
                        if (isCollect == 0) {
                            Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }
}
