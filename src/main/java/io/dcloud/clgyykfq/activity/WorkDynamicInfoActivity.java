/*
 * Shows one work-news article and an optional ad below it. initView sets up the status bar, the
 * WebView settings and long-press image saving, and hides the ad strip. initData reads "id" and
 * "site" from the intent extras, asks QueryWorkNewsByIdPresenter for the article at once, and asks
 * RandomAdvertPresenter for an ad two seconds later. Both presenters answer through the view
 * callbacks, which switch to the UI thread before touching any view. queryWorkNewsByIdSuccess
 * fills the header, cover and HTML body, parses the attachment lists that toAttachment later
 * forwards, and wires the shared bottom bar through setBottomFun.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryWorkNewsById.QueryWorkNewsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryWorkNewsById.QueryWorkNewsByIdView;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertPresenter;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.tools.AdGoToTools;
import io.dcloud.clgyykfq.tools.FindHtmlAllImg;
import io.dcloud.clgyykfq.tools.ImagePreviewTools;
import io.dcloud.clgyykfq.tools.SaveImgTools;
import io.dcloud.clgyykfq.view.MJavascriptInterface;
import io.dcloud.clgyykfq.view.MyWebViewClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class WorkDynamicInfoActivity extends BaseActivity implements QueryWorkNewsByIdView, RandomAdvertView {

    /**
     * Passed to setBottomFun as the content-type code for this screen, next to the article id.
     */
    private final String INFO_TYPE = "0";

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
    @BindView(R.id.view_info_ad_cl_bg)
    ConstraintLayout clAdBg;
    @BindView(R.id.view_info_ad_iv)
    ImageView ivAd;

    /**
     * Parallel lists of attachment URLs and names, parsed from JSON strings in
     * queryWorkNewsByIdSuccess. They stay null unless both source strings are non-empty, and
     * toAttachment serializes them back exactly as they stand.
     */
    private ArrayList<String> adjunctList, adjunctNameList;

    QueryWorkNewsByIdPresenter queryWorkNewsByIdPresenter;
    RandomAdvertPresenter randomAdvertPresenter;

    Context mContext;
    /**
     * Starts as "" and is replaced in initData by the "id" extra, which becomes null if that extra
     * is absent.
     */
    String id = "";
    /**
     * Only its emptiness is tested: a non-empty value makes the toolbar navigation finish the
     * activity.
     */
    String site = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_dynamic_info;
    }

    @Override
    public void initView() {
        mContext = this;
        setToolbar(toolbar, tvTitle, "工作动态详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Applies the app-wide text zoom before any content loads; onAa in the bottom bar later
        // overrides it for this page only.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
        //进行一些webSettings的配置，这不是x5内核的范畴

        WebSettings webSettings = mWebView.getSettings();

        // JavaScript has to be on for the page to reach the "imagelistener" object registered once
        // the article arrives.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片

        mWebView.getSettings().setBlockNetworkImage(false);

        // Lets http resources inside the article body load. The setter exists only from API 21, so
        // older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }
        // Offers to save only when the pressed element is an image or an image link. The handler
        // returns true for every long press, so the WebView's own long-press handling never runs.
        mWebView.setOnLongClickListener( v->{

            //Hit Test Result
            //getExtra() 获取当前点击图片链接

            WebView.HitTestResult hit = mWebView.getHitTestResult() ;

            //hit.getType() 是当前点击控件的类型，由该方法获取点击的是图片

            if (hit.getType() == WebView.HitTestResult.IMAGE_TYPE ||

                    hit.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){

                AlertDialog.Builder builder =new AlertDialog.Builder(WorkDynamicInfoActivity.this);

                builder.setTitle("提示");

                builder.setMessage("保存图片到本地");

                // On confirm, the image URL from the hit result is fetched again through Glide as
                // a Bitmap and handed to SaveImgTools. Only onResourceReady is overridden, so a
                // failed load saves nothing and shows nothing.
                builder.setPositiveButton("确认", (dialog, which) ->{

                    //获取点击图片url

                    String picurl = hit.getExtra();

                    //使用Glide 下载图片，并且保存在本地

                    Glide.with(this)

                            .asBitmap()

                            .load(picurl)

                            .into(new SimpleTarget<Bitmap>() {

                                @Override

                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    // mContext is this activity, assigned at the start of
                                    // initView.
                                    SaveImgTools.saveImageToGallery(mContext, resource);

                                }

                            });

                });

                builder.setNegativeButton("取消", (dialog, which) -> {});

                builder.create().show();

            }

            return true;
        });

        // The ad strip stays hidden until randomAdvertSuccess receives a non-empty map.
        clAdBg.setVisibility(View.GONE);
    }



    @Override
    public void initData(Bundle data) {
        super.initData(data);
        // The launching intent must carry extras; a null bundle throws on the next line.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        site = bundle.getString("site");

        // With a non-empty site, toolbar navigation simply finishes. Otherwise whatever listener
        // setToolbar installed stays in place.
        if(!TextUtils.isEmpty(site)){
            toolbar.setNavigationOnClickListener(v -> {
                finish();
            });
        }

        queryWorkNewsByIdPresenter = new QueryWorkNewsByIdPresenter();
        queryWorkNewsByIdPresenter.attachView(this);
        // The result arrives in queryWorkNewsByIdSuccess.
        queryWorkNewsByIdPresenter.queryWorkNewsById(id);

        randomAdvertPresenter = new RandomAdvertPresenter();
        randomAdvertPresenter.attachView(this);
        // The Handler posts to the calling thread's looper. The ad request fires 2000 ms after
        // this call, whether or not the article has loaded by then.
        new Handler().postDelayed(()-> {
            randomAdvertPresenter.randomAdvert();
        }, 2000);

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors from both presenters are dropped. A failed article query leaves the header empty and
     * never makes the attachment link visible.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void queryWorkNewsByIdSuccess(ExtendMap<String, Object> maps) {
        // Presenter callbacks may arrive off the main thread, so all view work is posted to the UI
        // thread.
        runOnUiThread(()->{

            String adjunctListStr = maps.getString("adjunctList");
            String adjunctNameListStr = maps.getString("adjunctNameList");


            // Both JSON strings must be non-empty. The link is shown only when both parsed lists
            // hold at least one entry; their sizes are never compared with each other.
            if(!TextUtils.isEmpty(adjunctListStr) && !TextUtils.isEmpty(adjunctNameListStr)){
                adjunctList = new Gson().fromJson(adjunctListStr,new TypeToken<List<String>>(){}.getType());
                adjunctNameList = new Gson().fromJson(adjunctNameListStr, new TypeToken<List<String>>(){}.getType());

                if(adjunctList != null && adjunctList.size() > 0 && adjunctNameList != null && adjunctNameList.size() > 0){
                    tvAttachment.setVisibility(View.VISIBLE);
                }
            }

            // Stored on the inherited isCollection field, which the collect callback passed to
            // setBottomFun updates later.
            isCollection = maps.getInt("isCollection");
            tvArticleTitle.setText(maps.getString("title"));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be epoch milliseconds in string form, formatted in the device time
            // zone. A missing or non-numeric value makes Long.parseLong throw.
            tvDatetime.setText(simpleDateFormat.format(new Date(Long.parseLong(maps.getString("updateTime")))));
            tvSource.setText(maps.getString("source"));

            // coverimg is a relative path. It is prefixed with the static host for loading, and an
            // empty value hides the cover view.
            if (TextUtils.isEmpty(maps.getString("coverimg"))) {
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
                // Corner radius is 10 pixels. The default icon is used as placeholder, for a null
                // model and on error.
                RoundedCorners roundedCorners = new RoundedCorners(10);
                RequestBuilder<Bitmap> builder = Glide.with(this)
                        .asBitmap()
                        .load("https://static.cdn-host.example/" + maps.getString("coverimg"));
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.default_icon)
                        .fallback(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .dontAnimate();
                builder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)
                                .format(DecodeFormat.PREFER_ARGB_8888))
                        .into(ivCover);
                ivCover.setOnClickListener(v -> {
                    // The preview gets the raw coverimg path as a one-item list, starting at index
                    // 0.
                    ImagePreviewTools.showPreview(this, 0, Arrays.asList(maps.getString("coverimg")));
                });
            }
            String content = maps.getString("content");
            // The body fragment is wrapped in a minimal html/body document. It is then loaded with
            // a null base URL, so relative links inside it have no site to resolve against.
            String ckContent = new StringBuffer()
                    .append("<html xmlns=\"http://www.w3.org/1999/html\">\n\t<body>\n")
                    .append(content)
                    .append("</body>\n</html>")
                    .toString();
            mWebView.loadDataWithBaseURL(null, ckContent, "text/html", "utf-8", null);

            // Image URLs are pulled from the same wrapped HTML and handed to MJavascriptInterface.
            // Page scripts reach that object under the name "imagelistener".
            String[] stringArray = FindHtmlAllImg.returnImageUrlsFromHtml(ckContent);
            mWebView.addJavascriptInterface(new MJavascriptInterface(this, stringArray), "imagelistener");
            mWebView.setWebViewClient(new MyWebViewClient());
            mWebView.setWebChromeClient( new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    // Progress runs from 0 to 100. For example, 45 shows the bar at 45, and only
                    // 100 hides it.
                    if (i == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(i);
                    }
                }
            });
            String title = maps.getString("title");
            String remark = maps.getString("remark");

            // A null title or remark is passed on as "", so setBottomFun always receives strings.
            setBottomFun(this, INFO_TYPE, id,  TextUtils.isEmpty(title)? "" : title,  TextUtils.isEmpty(remark) ? "": remark, llBack, llShare, llAa, llLink, new BottomFunCallback() {

                @Override
                public void onBack() {
                    if(TextUtils.isEmpty(site)){
                        finish();
                    }else{
                        finish();
                    }
                }

                @Override
                public void onShare() {}

                @Override
                public void onAa(int i) {
                    // The value is a text zoom percentage and applies to this WebView only.
                    mWebView.getSettings().setTextZoom(i);
                }

                @Override
                public void onLink(String content) {
                    centerToast("复制成功");
                }
            },  isCollection -> {
                WorkDynamicInfoActivity.this.isCollection = isCollection;
                if(isCollection == 0){
                    Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }



    /**
     * Reached through the binding's debounced click listener. When a list is still null, Gson
     * writes the string "null" into the bundle.
     */
    @OnClick(R.id.attachment_tv_view)
    public void toAttachment(View v){
        Bundle bundle = new Bundle();
        bundle.putString("adjunctList",new Gson().toJson(adjunctList));
        bundle.putString("adjunctNameList",new Gson().toJson(adjunctNameList));
        forward(OfficeFileListActivity.class, bundle);
    }

    @Override
    public void randomAdvertSuccess(ExtendMap<String, Object> map) {
        runOnUiThread(()->{

            // A null or empty map keeps the ad strip hidden and skips the image load.
            if(map == null || map.size() == 0){
                clAdBg.setVisibility(View.GONE);
                return;
            }
            clAdBg.setVisibility(View.VISIBLE);
            String image = map.getString("image");
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_icon)
                    .fallback(R.drawable.default_icon)
                    .error(R.drawable.default_icon)
                    .dontAnimate()
                    .format(DecodeFormat.PREFER_ARGB_8888);
            // Loading with the application context ties this request to the application's lifetime
            // rather than the activity's.
            Glide.with(getApplicationContext()).load("https://static.cdn-host.example/"+image).apply(requestOptions).into(ivAd);
            ivAd.setOnClickListener( v -> {
                // The whole ad map is passed to AdGoToTools, which decides where the click leads.
                new AdGoToTools(this).adGoTo(map);
            });
        });
    }
}
