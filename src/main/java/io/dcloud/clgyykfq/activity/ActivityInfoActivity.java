/*
 * Shows the detail page of one promotion record. initData reads the "id" extra and the optional
 * "site" extra, then asks QueryProductSalesByIdPresenter for the record. Two seconds later it asks
 * RandomAdvertPresenter for an advert. Both callbacks move to the UI thread. The record callback
 * stores the map in resultData, fills the header, cover image and WebView body, sets up the entry
 * button from entryId, entryStatus and entryType, and wires the bottom bar. onStateBtn is reached
 * through the generated binding and reads resultData, entryId and entryType, so it relies on that
 * callback having run first. The static instance points at the live activity until onDestroy
 * clears it.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.queryProductSalesById.QueryProductSalesByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryProductSalesById.QueryProductSalesByIdView;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertPresenter;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.tools.ActivityTools;
import io.dcloud.clgyykfq.tools.AdGoToTools;
import io.dcloud.clgyykfq.tools.FindHtmlAllImg;
import io.dcloud.clgyykfq.tools.ImagePreviewTools;
import io.dcloud.clgyykfq.tools.SaveImgTools;
import io.dcloud.clgyykfq.view.MJavascriptInterface;
import io.dcloud.clgyykfq.view.MyWebViewClient;
import io.dcloud.clgyykfq.wxapi.WXTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for both presenters. The loading and error hooks below have empty bodies, so
 * this screen shows nothing while loading or when a request fails.
 */
public class ActivityInfoActivity extends BaseActivity implements QueryProductSalesByIdView, RandomAdvertView {


    /**
     * Set in initView. onDestroy clears it only while it still points at the activity being
     * destroyed, so an older page closing does not wipe the reference to a newer one.
     */
    public static ActivityInfoActivity instance;
    Context mContext;
    //web加载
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
    //信息类型
    private final String INFO_TYPE = "18";
    /**
     * Parallel lists decoded from the record's adjunctList and adjunctNameList JSON strings. They
     * stay null unless both strings are non-empty, and toAttachment serializes them back into JSON
     * extras for OfficeFileListActivity.
     */
    private ArrayList<String> adjunctList;
    private ArrayList<String> adjunctNameList;
    @BindView(R.id.activity_activity_info_tv_title)
    TextView tvArticleTitle;
    @BindView(R.id.activity_activity_info_date)
    TextView tvDatetime;
    @BindView(R.id.activity_activity_info_tv_source)
    TextView tvSource;
    @BindView(R.id.activity_activity_info_iv_cover)
    ImageView ivCover;
    @BindView(R.id.activity_activity_info_webView)
    WebView mWebView;
    @BindView(R.id.attachment_tv_view)
    TextView tvAttachment;
    @BindView(R.id.activity_activity_info_tv_state_btn)
    TextView tvStateBtn;
    @BindView(R.id.view_info_ad_iv)
    ImageView ivAd;
    @BindView(R.id.view_info_ad_cl_bg)
    ConstraintLayout clAdBg;


    /**
     * Created and attached in initData before its request is issued, so its success callback can
     * reach this view.
     */
    QueryProductSalesByIdPresenter queryProductSalesByIdPresenter;
    //随机广告
    RandomAdvertPresenter randomAdvertPresenter;
    //数据
    String id = "";
    /**
     * Only its emptiness matters. When it is non-empty, initData makes the toolbar's navigation
     * button finish the activity.
     */
    String site = null;
    /**
     * Stays -1 until a record with a non-empty entryId arrives. onStateBtn maps it to a title, and
     * -1 or any value outside 1 to 4 leaves the "title" extra unset.
     */
    int entryType = -1;
    String entryId = "";
    /**
     * The full record from the last successful query. onStateBtn reads shareType from it.
     */
    private ExtendMap<String, Object> resultData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_info;
    }

    @Override
    public void initView() {
        instance = this;
        mContext = ActivityInfoActivity.this;
        // The system bar gets a white background with dark icons so it matches the white toolbar
        // set just above.
        setToolbar(toolbar, tvTitle, "惠企活动详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Starts at the application-wide zoom percentage. The bottom bar's onAa callback later
        // overrides it for this page only.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片
        mWebView.getSettings().setBlockNetworkImage(false);//支持网络图片

        // Mixed-content mode exists only from API 21. Allowing it lets http images load inside the
        // page shown with a null base URL.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //长按保存图片
        mWebView.setOnLongClickListener(v -> {
            // The hit test tells what lies under the long press. Only plain images and images
            // inside links open the save dialog.
            WebView.HitTestResult result = mWebView.getHitTestResult();
            int type = result.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 弹出保存图片的对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityInfoActivity.this);
                builder.setTitle("提示");
                builder.setMessage("保存图片到本地");
                builder.setPositiveButton("确认", (dialogInterface, i) -> {
                    //获取图片的路径
                    String saveImgUrl = result.getExtra();
                    //保存图片
                    Glide.with(ActivityInfoActivity.this).asBitmap().load(saveImgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Runs only after Glide has fetched and decoded the image at the URL
                            // held in the hit result's extra, and then hands the bitmap to the
                            // gallery saver.
                            SaveImgTools.saveImageToGallery(mContext,resource);
                        }
                    });

                });
                // The cancel action does nothing beyond the dialog's own dismissal.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();
            }
            // Returning true in every case consumes the long press, so the WebView's default
            // long-press handling never runs, even on text.
            return true;
        });
        // The advert area stays hidden until randomAdvertSuccess receives a non-empty map.
        clAdBg.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The launching intent must carry extras. The id is passed to the presenter exactly as
        // received.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        site = bundle.getString("site");
        if (!TextUtils.isEmpty(site)) {
            toolbar.setNavigationOnClickListener(v -> {
                finish();
            });
        }
        queryProductSalesByIdPresenter = new QueryProductSalesByIdPresenter();
        queryProductSalesByIdPresenter.attachView(this);
        queryProductSalesByIdPresenter.queryProductSalesById(id);
        //随机广告
        randomAdvertPresenter = new RandomAdvertPresenter();
        randomAdvertPresenter.attachView(this);
        // The advert request is posted to this thread's looper with a 2000 ms delay, so it goes
        // out after the main record request.
        new Handler().postDelayed(() -> {
            randomAdvertPresenter.randomAdvert();
        }, 2000);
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
    public void queryProductSalesByIdSuccess(ExtendMap<String, Object> m) {
        // All view updates run inside runOnUiThread, so this works whichever thread the presenter
        // calls back on.
        runOnUiThread(() -> {
            resultData = m;
            String adjunctList_s = m.getString("adjunctList");
            String adjunctNameList_s = m.getString("adjunctNameList");
            // The attachment link appears only when both JSON strings are non-empty and both
            // decoded lists have at least one item. Otherwise tvAttachment keeps its layout
            // visibility.
            if (!TextUtils.isEmpty(adjunctList_s) && !TextUtils.isEmpty(adjunctNameList_s)) {
                adjunctList = new Gson().fromJson(adjunctList_s, new TypeToken<List<String>>() {
                }.getType());
                adjunctNameList = new Gson().fromJson(adjunctNameList_s, new TypeToken<List<String>>() {
                }.getType());
                if (null != adjunctList && adjunctList.size() > 0 && null != adjunctNameList && adjunctNameList.size() > 0) {
                    tvAttachment.setVisibility(View.VISIBLE);
                }
            }
            // Holds the record's collection flag for the bottom bar. The callback passed to
            // setBottomFun updates it later.
            isCollection = m.getInt("isCollection");
            tvArticleTitle.setText(m.getString("title"));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be epoch milliseconds written as a decimal string. It is shown as
            // year-month-day in the device's default time zone.
            tvDatetime.setText(format.format(new Date(Long.parseLong(m.getString("updateTime")))));
            tvSource.setText(m.getString("source"));
            // coverimg is a relative path appended to the static host. An empty value hides the
            // cover view entirely.
            if (TextUtils.isEmpty(m.getString("coverimg"))) {
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
                // Skips the Glide request once the activity is destroyed, because Glide refuses to
                // start loads for a destroyed activity.
                if (!ActivityTools.isDestroy(this)) {
                    // Corner radius of 10 pixels, applied together with ARGB_8888 decoding so the
                    // rounded edges keep full colour precision.
                    RoundedCorners roundedCorners = new RoundedCorners(10);
                    RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this).asBitmap().load("https://static.example/" + m.getString("coverimg"));
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_icon).fallback(R.drawable.default_icon).error(R.drawable.default_icon).dontAnimate();
                    bitmapRequestBuilder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners).
                            format(DecodeFormat.PREFER_ARGB_8888)).into(ivCover);
                    ivCover.setOnClickListener(v -> {
                        // The preview receives the raw relative coverimg path as a one-item list,
                        // opened at index 0.
                        ImagePreviewTools.showPreview(this, 0, Arrays.asList(m.getString("coverimg")));
                    });
                }

            }
            //加载网络文本
            String content = m.getString("content");
            // The server content is an HTML fragment wrapped in minimal html and body tags. It is
            // loaded with a null base URL and no history URL.
            String head = "<html xmlns=\"http://www.w3.org/1999/html\">\n" + "\t<body>\n";
            String foot = "</body>\n" + "</html>";
            String html = head + content + foot;
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            //获取所有图片地址
            String imgUrls[] = FindHtmlAllImg.returnImageUrlsFromHtml(html);
            //加载js图片监听
            mWebView.addJavascriptInterface(new MJavascriptInterface(this, imgUrls), "imagelistener");
            // Image URLs are pulled from the same HTML string that was loaded and handed to the
            // bridge registered as imagelistener. The page clients are set right after.
            mWebView.setWebViewClient(new MyWebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {//载入进度改变而触发
                    // The bar hides at exactly 100. Any lower value shows it and sets its
                    // progress, for example 40 gives a 40 percent bar.
                    if (newProgress == 100) {
                        //载入完成
                        progressBar.setVisibility(View.GONE);
                    } else {
                        //载入中
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
            entryId = m.getString("entryId");
            // Without an entryId the button is INVISIBLE rather than GONE, so it still takes up
            // its layout space.
            if (TextUtils.isEmpty(entryId)) {
                tvStateBtn.setVisibility(View.INVISIBLE);
            } else {
                int entryStatus = m.getInt("entryStatus");
                entryType = m.getInt("entryType");
                tvStateBtn.setVisibility(View.VISIBLE);
                // Status 1 gives a clickable button with the btn1 shape. Statuses 0, 2 and 3 give
                // a non-clickable button with the btn2 shape. Any other value keeps the button's
                // previous state.
                switch (entryStatus) {
                    case 0:
                        tvStateBtn.setClickable(false);
                        tvStateBtn.setBackgroundResource(R.drawable.shape_info_state_btn2);
                        break;
                    case 1:
                        tvStateBtn.setClickable(true);
                        tvStateBtn.setBackgroundResource(R.drawable.shape_info_state_btn1);
                        break;
                    case 2:
                    case 3:
                        tvStateBtn.setClickable(false);
                        tvStateBtn.setBackgroundResource(R.drawable.shape_info_state_btn2);
                        break;
                }
                // The label text always comes from the server's entryStatusDesc, whatever the
                // status code is.
                tvStateBtn.setText(m.getString("entryStatusDesc"));
            }

            //底部按钮
            String title = m.getString("title");
            String summary = m.getString("remark");
            // Null or empty title and remark become empty strings before they reach the bottom
            // bar.
            title = TextUtils.isEmpty(title) ? "" : title;
            summary = TextUtils.isEmpty(summary) ? "" : summary;
            // INFO_TYPE and the record id identify this content to the inherited bottom-bar
            // helper. The two callbacks handle the bar's buttons and the collection toggle.
            setBottomFun(this, INFO_TYPE, id, title, summary, llBack, llShare, llAa, llLink, new BottomFunCallback() {
                @Override
                public void onBack() {
                    // Both branches finish the activity, so the back button closes the page
                    // whether or not site was given.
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
                public void onAa(int textSize) {
                    // textSize is used directly as the WebView text zoom percentage.
                    mWebView.getSettings().setTextZoom(textSize);
                }

                @Override
                public void onLink(String url) {
                    // This callback only shows a toast. The url argument is not used here.
                    centerToast("已复制");
                }
            }, isCollection -> {
                // Saves the new collection state. A value of 0 reports removal, and any other
                // value reports that the item was added.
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
     * Called by the generated binding when tvAttachment is tapped. The link only becomes visible
     * once both lists hold items.
     */
    public void toAttachment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("adjunctList", new Gson().toJson(adjunctList));
        bundle.putString("adjunctNameList", new Gson().toJson(adjunctNameList));
        forward(OfficeFileListActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's reference in place when an older instance is
        // destroyed after it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @Override
    public void randomAdvertSuccess(ExtendMap<String, Object> m) {
        runOnUiThread(() -> {
            // A null or empty map hides the advert block and leaves the image untouched.
            if (m == null || m.size() == 0) {
                clAdBg.setVisibility(View.GONE);
                return;
            }
            clAdBg.setVisibility(View.VISIBLE);
            String imgurl = m.getString("image");
            // Loads through the application context, so the request is not tied to this activity's
            // lifecycle. The image path is relative to the same static host used for the cover.
            Glide.with(this.getApplicationContext()).load("https://static.example/" + imgurl).apply(new RequestOptions().placeholder(R.drawable.default_icon).fallback(R.drawable.default_icon).error(R.drawable.default_icon).dontAnimate().format(DecodeFormat.PREFER_ARGB_8888)).into(ivAd);
            // The whole advert map goes to AdGoToTools, which decides where a tap leads.
            ivAd.setOnClickListener(v -> new AdGoToTools(this).adGoTo(m));

        });
    }

    public void onStateBtn(View view) {
        // A shareType of "2" sends the user to the WeChat mini-program after a confirmation
        // dialog. Every other value goes through the login check and the entry form.
        if (resultData.getString("shareType").equals("2")) {
            //跳转到小程序授权
            AlertDialog alertDialog = new AlertDialog.Builder(ActivityInfoActivity.this).create();
            alertDialog.setTitle("提示");
            alertDialog.setMessage("将跳转到授权小程序");
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            });
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "跳转", (dialog, which) -> {
                // Passes the record id with the same type code "18" as INFO_TYPE.
                WXTools.gotoWxChar(ActivityInfoActivity.this, id, "18");
            });
            alertDialog.show();
        } else {
            // An empty JWT counts as logged out. LoginActivity is then started with loginType 1
            // and request code 302, and the entry form is not opened.
            T_User resData = ConfigData.getCurrentUser();
            if (TextUtils.isEmpty(resData.getJwtToken())) {
                Bundle bundle = new Bundle();
                bundle.putInt("loginType", 1);
                Intent intent = new Intent(ActivityInfoActivity.this, LoginActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 302);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", entryId);
            // Picks the form title from entryType. For example, type 3 sets the voting title, and
            // -1 sets none.
            switch (entryType) {
                case 1:
                    bundle.putString("title", "活动报名");
                    break;
                case 2:
                    bundle.putString("title", "订单确认");
                    break;
                case 3:
                    bundle.putString("title", "我要投票");
                    break;
                case 4:
                    bundle.putString("title", "我要参加");
                    break;
            }
            if (!TextUtils.isEmpty(resData.getJwtToken())) {
                forward(ApplyActivity.class, bundle);
            } else {
                showToast("请先登录！");
            }
        }
    }
}
