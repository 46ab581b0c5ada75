/*
 * Shows one information article: it reads an id and an optional site from the launching intent,
 * asks QueryInformationByIdPresenter for the article and, two seconds later, RandomAdvertPresenter
 * for an advert. A loading dialog covers the screen in the meantime. When the article arrives,
 * queryInformationByIdSuccess fills the title, date, source and cover, wraps the content HTML into
 * a page for the WebView, and wires the bottom bar (back, share, text size, link, collection)
 * through the inherited setBottomFun. The dialog is dismissed half a second after the WebView
 * reports full progress. Presenter callbacks reach the views only through runOnUiThread.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryInformationById.QueryInformationByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryInformationById.QueryInformationByIdView;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertPresenter;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.tools.ActivityTools;
import io.dcloud.clgyykfq.tools.AdGoToTools;
import io.dcloud.clgyykfq.tools.FindHtmlAllImg;
import io.dcloud.clgyykfq.tools.ImagePreviewTools;
import io.dcloud.clgyykfq.tools.SaveImgTools;
import io.dcloud.clgyykfq.view.MJavascriptInterface;
import io.dcloud.clgyykfq.view.MyWebViewClient;
import io.dcloud.clgyykfq.view.dialog.loading.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AllInformationActivity extends BaseActivity implements QueryInformationByIdView, RandomAdvertView {

    private final String INFO_TYPE = "0";
    /**
     * These view fields, plus tvAttachment, clAdBg and ivAd, are package-visible so
     * AllInformationActivity_ViewBinding can assign them from the layout; after unbind they are
     * null again.
     */
    ProgressBar progressBar;
    Context mContext;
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
     * Article id taken from the "id" extra; it is sent to the query presenter and later to
     * setBottomFun.
     */
    String id = "";
    LoadingDialog loadingDialog;
    QueryInformationByIdPresenter queryInformationByIdPresenter;
    /**
     * A non-empty "site" extra makes the toolbar navigation simply finish the activity.
     */
    String site = null;
    ConstraintLayout clAdBg;
    ImageView ivAd;
    RandomAdvertPresenter randomAdvertPresenter;

    TextView tvAttachment;
    /**
     * Stays null unless the result carries both a non-empty adjunct and a non-empty adjunctName.
     */
    private List<String> adjunctList;
    private List<String> adjunctNameList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_information;
    }

    @Override
    public void initView() {
        // Kept so the Glide save callback inside the long-press dialog can pass a Context to
        // SaveImgTools.
        mContext = this;
        setToolbar(toolbar, tvTitle, "工作动态详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Text zoom is a percentage (100 is normal size); onAa changes it later for this WebView
        // only.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
        // JavaScript is needed for the "imagelistener" interface registered once the content is
        // loaded.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // Mixed-content mode only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许页面混合加载 HTTP 与 HTTPS 内容
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }
        // Only image hit types offer the save dialog, but returning true consumes every long
        // press, so the WebView's default long-press handling never runs.
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("保存图片到本地");
                builder.setPositiveButton("确认", (dialog, which) -> {
                    // For image hit types, getExtra holds the image URL; Glide downloads it as a
                    // Bitmap and SaveImgTools writes that to the gallery.
                    String picPath = hitTestResult.getExtra();
                    Glide.with(this).asBitmap().load(picPath).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            SaveImgTools.saveImageToGallery(mContext, resource);
                        }
                    });
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
            return true;
        });
        // The advert block stays hidden until randomAdvertSuccess receives a non-empty result.
        clAdBg.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // the next line would throw.
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        site = extras.getString("site");
        if (!TextUtils.isEmpty(site)) {
            toolbar.setNavigationOnClickListener(v -> finish());
        }

        queryInformationByIdPresenter = new QueryInformationByIdPresenter();
        queryInformationByIdPresenter.attachView(this);
        // The result comes back through queryInformationByIdSuccess; the loading dialog is shown
        // right after the request starts.
        queryInformationByIdPresenter.queryInformationById(id);

        randomAdvertPresenter = new RandomAdvertPresenter();
        randomAdvertPresenter.attachView(this);
        // The advert request is posted to the main looper 2000 ms later, so it does not compete
        // with the article request.
        new Handler().postDelayed(() -> randomAdvertPresenter.randomAdvert(), 2000);

        //显示正在加载中对话框
        loadingDialog = new LoadingDialog(AllInformationActivity.this, () -> {
            // When LoadingDialog invokes this callback, the dialog is dismissed and the whole
            // screen is closed.
            loadingDialog.dismiss();
            finish();
        });
        loadingDialog.show();
    }

    @Override
    public void showLoading(String loadingMessage) {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Errors from either presenter produce no visible change here.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void queryInformationByIdSuccess(ExtendMap<String, Object> result) {
        // All result handling runs inside runOnUiThread because it updates views.
        AllInformationActivity.this.runOnUiThread(() -> {
            String adjunct = result.getString("adjunct");
            String adjunctName = result.getString("adjunctName");
            if(!TextUtils.isEmpty(adjunct) && !TextUtils.isEmpty(adjunctName)) {
                // Paths are split on "-" and names on ","; for example "a.pdf-b.doc" with "A,B"
                // gives two paths and two names, and only then does the attachment link become
                // visible.
                adjunctList = Arrays.asList(adjunct.split("-"));
                adjunctNameList = Arrays.asList(adjunctName.split(","));
                if (adjunctList != null && adjunctList.size() > 0 && adjunctNameList != null && adjunctNameList.size() > 0) {
                    tvAttachment.setVisibility(View.VISIBLE);
                }
            }
            // isCollection is an inherited field; the collection callback below overwrites it.
            isCollection = result.getInt("isCollection");
            tvArticleTitle.setText(result.getString("title"));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be epoch milliseconds as a string; the date is formatted in the
            // device's default time zone, and a missing or non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            tvDatetime.setText(simpleDateFormat.format(new Date(Long.parseLong(result.getString("updateTime")))));
            tvSource.setText(result.getString("source"));
            if (TextUtils.isEmpty(result.getString("coverImg"))) {
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);

                // Glide refuses to start a load for a destroyed activity, so the cover is only
                // loaded while the activity is alive.
                if (!ActivityTools.isDestroy(AllInformationActivity.this)) {
                    // Corner radius is 10 pixels.
                    RoundedCorners roundedCorners = new RoundedCorners(10);
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap()
                            .load("https://static.assets.example/" + result.getString("coverImg"));
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.def_qiye)
                            .fallback(R.mipmap.def_qiye)
                            .error(R.mipmap.def_qiye)
                            .dontAnimate();
                    requestBuilder.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners).format(DecodeFormat.PREFER_ARGB_8888)).into(ivCover);

                    ivCover.setOnClickListener(v -> {
                        // The preview receives the raw coverImg value as a one-item list, opened
                        // at index 0.
                        ImagePreviewTools.showPreview(AllInformationActivity.this, 0, Arrays.asList(result.getString("coverImg")));
                    });
                }
            }
            String content = result.getString("content");
            // The content is inserted unescaped into the body, so its own markup renders as HTML.
            String html = new StringBuffer()
                    .append("<html xmlns=\"http://www.w3.org/1999/html\">\n")
                    .append("\t<body>\n")
                    .append(content)
                    .append("</body>\n")
                    .append("</html>")
                    .toString();
            // A null base URL makes the page resolve against about:blank, so relative links inside
            // the content have no host.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            // Image URLs are extracted from the same HTML and handed to MJavascriptInterface,
            // which the page reaches under the name "imagelistener".
            String[] currentImgUrls = FindHtmlAllImg.returnImageUrlsFromHtml(html);
            mWebView.addJavascriptInterface(new MJavascriptInterface(AllInformationActivity.this, currentImgUrls), "imagelistener");
            mWebView.setWebViewClient(new MyWebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the progress bar hides and the dialog closes 500 ms later; any other
                    // value shows the bar at that percentage.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                        if (loadingDialog != null) {
                            //加载完毕后延迟一段时间再取消显示正在加载中对话框
                            new Handler().postDelayed(() -> loadingDialog.dismiss(), 500);
                        }
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
            String infoType = result.getString("infoType");
            String title = result.getString("title");
            String remark = result.getString("remark");
            // A null or empty title or remark is passed on as "".
            setBottomFun(this, infoType, id, TextUtils.isEmpty(title) ? "" : title,
                    TextUtils.isEmpty(remark) ? "" : remark, llBack, llShare, llAa, llLink, new BottomFunCallback() {

                        @Override
                        public void onShare() {
                        }

                        @Override
                        public void onBack() {
                            if (TextUtils.isEmpty(site)) {
                                finish();
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void onAa(int textZoom) {
                            // Only this WebView's zoom changes; CSGXApplication.textZoom is not
                            // written here.
                            mWebView.getSettings().setTextZoom(textZoom);
                        }

                        @Override
                        public void onLink(String link) {
                            centerToast("复制成功");
                        }
                    }, isCollection -> {
                        // The collection callback stores the new state; 0 means not collected and
                        // any other value counts as collected.
                        AllInformationActivity.this.isCollection = isCollection;
                        if (isCollection == 0) {
                            Toast.makeText(AllInformationActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AllInformationActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }

    /**
     * Bound by AllInformationActivity_ViewBinding as the click handler of tvAttachment; both lists
     * travel to OfficeFileListActivity as JSON strings in the bundle.
     */
    public void toAttachment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("adjunctList", new Gson().toJson(adjunctList));
        bundle.putString("adjunctNameList", new Gson().toJson(adjunctNameList));
        forward(OfficeFileListActivity.class, bundle);
    }

    @Override
    public void randomAdvertSuccess(ExtendMap<String, Object> result) {
        AllInformationActivity.this.runOnUiThread(() -> {
            // A null or empty advert result hides the advert block.
            if (result == null || result.size() == 0) {
                clAdBg.setVisibility(View.GONE);
                return;
            }
            clAdBg.setVisibility(View.VISIBLE);
            String image = result.getString("image");
            // Loads through the application context, so the request is not tied to this activity's
            // lifecycle.
            Glide.with(getApplicationContext())
                    .load("https://static.assets.example/" + image)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_icon)
                            .fallback(R.drawable.default_icon)
                            .error(R.drawable.default_icon)
                            .dontAnimate()
                            .format(DecodeFormat.PREFER_ARGB_8888))
                    .into(ivAd);
            ivAd.setOnClickListener(v -> {
                // AdGoToTools receives the whole advert map and decides where the click leads.
                AdGoToTools adGoToTools = new AdGoToTools(AllInformationActivity.this);
                adGoToTools.adGoTo(result);
            });
        });
    }
}
