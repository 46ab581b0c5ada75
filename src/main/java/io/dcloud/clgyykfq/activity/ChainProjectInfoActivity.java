/*
 * Shows the detail page of one major project, selected by an "id" extra in the launching intent.
 * initData builds a presenter, attaches this activity and requests the project by id. The
 * presenter's answer reaches queryMajorProjectByIdSuccess, which fills the header views, loads a
 * rounded cover image and renders the HTML content in a WebView. The same callback sets up the
 * bottom bar actions. View fields come from the matching ViewBinding class and are used in
 * initView and the callback. The inherited isCollection field takes its first value from the
 * response and later values from the collection callback.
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
import io.dcloud.clgyykfq.mvp.queryMajorProjectById.QueryMajorProjectByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryMajorProjectById.QueryMajorProjectByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChainProjectInfoActivity extends BaseActivity implements QueryMajorProjectByIdView {

    /**
     * Tracks page rendering in the WebView; visible only while progress is below 100.
     */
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
    WebView mWebView;

    /**
     * Created and attached in initData; results arrive through queryMajorProjectByIdSuccess.
     */
    QueryMajorProjectByIdPresenter queryMajorProjectByIdPresenter;

    /**
     * Filled from the intent extras and reused for both the query and the bottom bar.
     */
    String id = "";
    /**
     * Type code handed to setBottomFun; the information detail screen uses "16" here.
     */
    private final String INFO_TYPE="11";

    @Override
    protected int getLayoutId() {
        // Same layout as the information screen, so both share one set of view ids.
        return R.layout.activity_work_dynamic_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "资讯详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Begins at the app-wide zoom; the text-size action can override it for this page.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Expects extras with an "id" string on the launching intent.
        id = getIntent().getExtras().getString("id");
        queryMajorProjectByIdPresenter = new QueryMajorProjectByIdPresenter();
        queryMajorProjectByIdPresenter.attachView(this);
        // The query is sent only after attachView, so the presenter can call back into this
        // activity.
        queryMajorProjectByIdPresenter.queryMajorProjectById(id);
    }

    /**
     * These presenter hooks do nothing, so loading and failures produce no visible feedback.
     */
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
    public void queryMajorProjectByIdSuccess(final ExtendMap<String, Object> result) {
        // Views are updated inside runOnUiThread because they must be changed on the main thread.
        runOnUiThread(() -> {
            isCollection = result.getInt("isCollection");
            String title = result.getString("title");
            tvArticleTitle.setText(title);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Converts the epoch-millisecond string to a yyyy-MM-dd date in the local time zone;
            // "0" gives 1970-01-01 on a UTC device. Long.parseLong throws on non-numeric text.
            tvDatetime.setText(sdf.format(new Date(Long.parseLong(result.getString("updateTime")))));
            String source = result.getString("source");
            tvSource.setText(source);


            RoundedCorners roundedCorners = new RoundedCorners(10);
            // This response uses the key "coverImg", unlike "coverimg" on the information screen;
            // a null or failed load shows def_qiye.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load("https://static.example/" + result.getString("coverImg"));
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)
                    .fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye)
                    .dontAnimate();

            requestBuilder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);
            // Hides the cover view when the path is empty; otherwise it is shown with the rounded
            // image.
            if (TextUtils.isEmpty(result.getString("coverImg"))) {
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
            }

            String aContent = result.getString("content");
            StringBuffer sb = new StringBuffer();
            // The stored content is a fragment, so it is wrapped in an html and body shell.
            sb.append("<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                    "\t" + "<body>\n");
            sb.append(aContent);
            sb.append(
                    "</body>\n" +
                            "</html>");
            // With no base URL, relative references in the content resolve against about:blank.
            mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // A value of 100 hides the bar; a value of 65 shows it and sets it to 65.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });

            // Replaces a missing title or remark with "" before handing them to the bottom bar.
            String caption = TextUtils.isEmpty(title) ? "" : title;
            String description = result.getString("remark");
            String remark = TextUtils.isEmpty(description) ? "" : description;

            setBottomFun(this, INFO_TYPE, id, caption, remark, llBack, llShare, llAa, llLink, new BaseActivity.BottomFunCallback() {
                @Override
                public void onBack() {
                    finish();
                }

                @Override
                public void onShare() {
                }

                @Override
                public void onAa(int aaChoice) {
                    // Applies the chosen percentage zoom; 80 shrinks text to 80% of normal size.
                    mWebView.getSettings().setTextZoom(aaChoice);
                }

                @Override
                public void onLink(String url) {
                    // Only confirms the copy with a toast; the url parameter is ignored here.
                    centerToast("复制成功");
                }
            }, s -> {
                // Stores the new collection state; 0 means the project was removed from
                // favourites, and any other value means it was collected.
                isCollection = s;
                if (s == 0) {
                    Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
            });
        });
    }
}
