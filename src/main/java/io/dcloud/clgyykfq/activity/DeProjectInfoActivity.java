/*
 * Shows one project notice in detail. initData reads the "id" extra, attaches a
 * QueryProjectShowByIdPresenter and requests the record. queryProjectShowByIdSuccess then fills
 * the title, date, source, cover image, HTML body and attachment label, all on the UI thread. It
 * also stores the attachment lists that toAttachment later hands to the file list screen. The
 * bottom bar (back, share, text size, link, collection) is wired through setBottomFun, using the
 * id, INFO_TYPE and the record's title and remark.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryProjectShowById.QueryProjectShowByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryProjectShowById.QueryProjectShowByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 项目公示详情
 */
public class DeProjectInfoActivity extends BaseActivity implements QueryProjectShowByIdView {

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

    @BindView(R.id.attachment_tv_view)
    TextView tvAttachment;

    /**
     * Type code passed as the first argument to setBottomFun, together with id.
     */
    private final String INFO_TYPE = "3";

    /**
     * Record id taken from the launching intent; it is used both for the query and for the bottom
     * bar.
     */
    String id = "";
    /**
     * Attachment URLs and their display names, as parallel lists. They stay null until a success
     * response contains both JSON strings, and toAttachment serializes them as they stand.
     */
    private ArrayList<String> adjunctList, adjunctNameList;

    @BindView(R.id.view_info_ad_cl_bg)
    ConstraintLayout clAdBg;

    @BindView(R.id.view_info_ad_iv)
    ImageView ivAd;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "项目公示");
        // Status bar turns white with dark icons; fitsSystemWindows keeps the layout below the
        // status bar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        final WebSettings ws = mWebView.getSettings();
        // Starts the body at the app-wide text zoom; the bottom bar's text-size action changes it
        // later through onAa.
        ws.setTextZoom(CSGXApplication.textZoom);
        // The ad block is always hidden on this screen and ivAd is never loaded.
        clAdBg.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Assumes the intent carries extras; if the "id" key is absent, Bundle.getString returns
        // null and that null is what gets queried.
        id = getIntent().getExtras().getString("id");

        // The view must be attached before the query so the presenter has somewhere to deliver the
        // result.
        queryProjectShowByIdPresenter = new QueryProjectShowByIdPresenter();
        queryProjectShowByIdPresenter.attachView(this);

        queryProjectShowByIdPresenter.queryProjectShowById(id);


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
    public void queryProjectShowByIdSuccess(ExtendMap<String, Object> projectShowEntity) {

        // All view updates go through runOnUiThread, so the presenter may deliver this callback
        // from any thread.
        runOnUiThread(() -> {
            String adjunctListStr = projectShowEntity.getString("adjunctList");
            String adjunctNameListStr = projectShowEntity.getString("adjunctNameList");

            // Both fields must be JSON arrays of strings, e.g. "[\"a.pdf\"]" with "[\"Plan\"]".
            // The attachment label is only ever made visible here, never hidden, so when there are
            // no attachments its state comes from the layout.
            if (!TextUtils.isEmpty(adjunctListStr) && !TextUtils.isEmpty(adjunctNameListStr)){
                adjunctList = new Gson().fromJson(adjunctListStr, new TypeToken<List<String>>(){}.getType());
                adjunctNameList = new Gson().fromJson(adjunctNameListStr, new TypeToken<List<String>>(){}.getType());
                if (adjunctList != null && adjunctList.size() > 0 && adjunctNameList != null && adjunctNameList.size() > 0) {// 有附件就显示附件
                    tvAttachment.setVisibility(View.VISIBLE);
                }
            }

            // Saved so the bottom bar can show the current collection state; the collection
            // callback below overwrites it.
            isCollection = projectShowEntity.getInt("isCollection");

            tvArticleTitle.setText(projectShowEntity.getString("title"));

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime is parsed as epoch milliseconds and shown as year-month-day in the
            // device's default time zone.
            tvDatetime.setText(sdf.format(new Date(Long.parseLong(projectShowEntity.getString("updateTime")))));

            tvSource.setText(projectShowEntity.getString("source"));


            // Corner radius of 10 pixels for the cover.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            // coverimg is a relative path that is appended to a fixed static host prefix.
            RequestBuilder<Drawable> drawableRequestBuilder = Glide
                    .with(this)
                    .load("https://static.example/" + projectShowEntity.getString("coverimg"));

            // The same default image is used while loading, for a null model and on failure;
            // dontAnimate turns off Glide's fade-in.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)
                    .fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye)
                    .dontAnimate();

            // The rounded-corner transform is applied first and the placeholder options are merged
            // on top, so both take effect.
            drawableRequestBuilder
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .apply(requestOptions)
                    .into(ivCover);

            // 如果封面为空，就不显示封面
            if(TextUtils.isEmpty(projectShowEntity.getString("coverimg"))){
                // An empty coverimg hides the image view, even though the load above has already
                // been issued.
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
            }
            String content = projectShowEntity.getString("content");
            // content is an HTML fragment, wrapped here in html/body tags so the WebView gets a
            // full document.
            StringBuffer buf = new StringBuffer();
            buf.append("<html xmlns=\"http://www.w3.org/1999/html\">\n\t<body>\n")
                    .append(content)
                    .append("</body>\n</html>");

            // The null base URL means relative links in the content have no site to resolve
            // against.
            mWebView.loadDataWithBaseURL(null, buf.toString(), "text/html", "utf-8", null);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The progress bar is shown and updated while the page loads and hidden once
                    // loading reaches 100.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });

            String title = projectShowEntity.getString("title");
            String remark = projectShowEntity.getString("remark");
            // A null title or remark is replaced by an empty string before it reaches the bottom
            // bar.
            setBottomFun(this, INFO_TYPE, id, TextUtils.isEmpty(title) ? "" : title, TextUtils.isEmpty(remark) ? "" : remark, llBack, llShare, llAa, llLink, new BottomFunCallback() {
                @Override
                public void onBack() {
                    finish();
                }


                @Override
                public void onShare() {
                }

                @Override
                public void onAa(int zoom) {
                    // zoom is a percentage (100 is normal size) and applies only to this WebView.
                    mWebView.getSettings().setTextZoom(zoom);
                }

                @Override
                public void onLink(String link) {
                    // Only confirms the copy with a toast; the link value itself is not used here.
                    centerToast("复制成功");
                }


            }, isCollection -> {//isCollection 0-取消收藏 1-收藏
                // The lambda parameter shadows the field, so this.isCollection is needed to store
                // the new state. A value of 0 shows the cancelled toast; any other value shows the
                // collected toast.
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
     * Click handler for the attachment label (set up in the view binding). It passes both lists as
     * JSON strings to OfficeFileListActivity, under the same keys the server used.
     */
    public void toAttachment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("adjunctList", new Gson().toJson(adjunctList));
        bundle.putString("adjunctNameList", new Gson().toJson(adjunctNameList));
        forward(OfficeFileListActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        // Uses the work-dynamic detail layout; the view binding expects every id listed there to
        // be present in it.
        return R.layout.activity_work_dynamic_info;
    }

    /**
     * Created and attached in initData, before any query is made.
     */
    QueryProjectShowByIdPresenter queryProjectShowByIdPresenter;
}
