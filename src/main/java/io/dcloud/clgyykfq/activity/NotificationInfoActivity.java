/*
 * Shows the detail page of one notice or file: initView sets up the WebView, its long-press image
 * saving and the hidden advert area, and initData reads the "id" and "site" extras, requests the
 * detail at once and an advert two seconds later. Both replies come back through the presenter
 * view callbacks, and each applies its data on the UI thread. queryNoticeFileByIdSuccess stores
 * resultData, the attachment lists, entryId and entryType in fields. The click handlers
 * toAttachment and onStateBtn later read those fields, so they expect the detail reply to have
 * arrived first.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.queryNoticeFileById.QueryNoticeFileByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryNoticeFileById.QueryNoticeFileByIdView;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertPresenter;
import io.dcloud.clgyykfq.mvp.randomAdvert.RandomAdvertView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.system.ConfigData;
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
 * Implements the two presenter callback interfaces, so this activity is both the detail view and
 * the advert view; the presenters call back into it after attachView.
 */
public class NotificationInfoActivity extends BaseActivity implements
        QueryNoticeFileByIdView,
        RandomAdvertView {//通知公告详情

    /**
     * Set only when both the "adjunctList" and "adjunctNameList" JSON strings in the detail are
     * non-empty; otherwise it stays null, and toAttachment serializes whatever is here.
     */
    private ArrayList<String> adjunctList;//附件地址
    private ArrayList<String> adjunctNameList;//附件名称

    @BindView(R.id.information_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;//顶部工具栏
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.view_bottom_info_function_ll_back)
    LinearLayout llBack;//底部功能栏-返回
    @BindView(R.id.view_bottom_info_function_ll_share)
    LinearLayout llShare;//底部功能栏-分享
    @BindView(R.id.view_bottom_info_function_ll_aa)
    LinearLayout llAa;//底部功能栏-字体
    @BindView(R.id.view_bottom_info_function_ll_link)
    LinearLayout llLink;//底部功能栏-复制链接
    @BindView(R.id.activity_notification_info_tv_title)
    TextView tvArticleTitle;//文章标题
    @BindView(R.id.activity_notification_info_date)
    TextView tvDatetime;//文章发布时间
    @BindView(R.id.activity_notification_info_tv_source)
    TextView tvSource;//文章来源
    @BindView(R.id.activity_notification_info_iv_cover)
    ImageView ivCover;//文章封面
    @BindView(R.id.activity_notification_info_webView)
    WebView mWebView;//正文显示
    @BindView(R.id.attachment_tv_view)
    TextView tvAttachment;//附件
    @BindView(R.id.activity_activity_info_tv_state_btn)
    TextView tvStateBtn;

    @BindView(R.id.view_info_ad_cl_bg)
    ConstraintLayout clAdBg;
    @BindView(R.id.view_info_ad_iv)
    ImageView ivAd;//广告图

    QueryNoticeFileByIdPresenter queryNoticeFileByIdPresenter;
    RandomAdvertPresenter randomAdvertPresenter;
    /**
     * Passed to setBottomFun together with the notice id to identify this kind of content.
     */
    private final String INFO_TYPE = "1";//信息类型
    /**
     * Notice id from the intent; it is used for the detail query, the bottom bar and the mini
     * program jump.
     */
    String id = "";
    /**
     * A non-empty value means the page was opened from another page, and toolbar back then just
     * finishes the activity.
     */
    String site = null;

    /**
     * Kept after the detail reply so onStateBtn can read "shareType" later.
     */
    private ExtendMap<String, Object> resultData;//数据
    /**
     * Stays -1 until a detail with an entryId arrives; -1 matches no case in the switch in
     * onStateBtn, so no title is put into the bundle.
     */
    int entryType = -1;
    String entryId = "";

    Context mContext;
    /**
     * Static handle to the live page, set in initView and cleared in onDestroy.
     */
    public static NotificationInfoActivity instance = null;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_notification_info;
    }

    @Override
    public void initView() {
        // Overwrites any earlier instance, so the newest page is the one exposed.
        instance = this;
        mContext = this;

        //初始化toolbar
        setToolbar(toolbar, tvTitle, "");

        //设置状态栏白色背景、深色字体
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        //设置WebView加载内容
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);//文字显示大小
        // JavaScript is needed for the "imagelistener" interface that is added once content loads.
        mWebView.getSettings().setJavaScriptEnabled(true);//支持JavaScript
        mWebView.getSettings().setLoadsImagesAutomatically(true);//设置自动加载图片
        mWebView.getSettings().setBlockNetworkImage(false);//允许加载网络图片
        // setMixedContentMode exists only from API 21, hence the version guard; it lets http
        // images load inside content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //给WebView设置长按保存图片监听事件
        mWebView.setOnLongClickListener(v -> {
            // The hit test describes the element under the last touch; only plain images and
            // linked images get the save prompt.
            final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("保存图片到本地");
                builder.setPositiveButton("确认", (dialog, which) -> {
                    // For these hit types getExtra holds the image URL.
                    String picUrl = hitTestResult.getExtra();
                    //获取图片
                    Glide.with(this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Runs only after Glide has decoded the bitmap; if the load fails,
                            // onResourceReady is not called and nothing is saved.
                            SaveImgTools.saveImageToGallery(mContext, resource);
                        }
                    });
                });
                builder.setNegativeButton("取消", (dialog, which) -> {

                });

                builder.create().show();
            }
            // Returning true consumes every long press, including ones on non-image content.
            return true;
        });

        //默认隐藏广告
        clAdBg.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //获取list页面传过来的数据
        Bundle bundle = getIntent().getExtras();
        // Extras are read without a check, so the caller must supply a bundle.
        id = bundle.getString("id");
        site = bundle.getString("site");
        //从其他页面跳转过来时，点击返回直接关闭页面
        if (!TextUtils.isEmpty(site)) {
            // Replaces the toolbar navigation listener with one that only finishes this page.
            toolbar.setNavigationOnClickListener(v -> {
                finish();

            });
        }

        //查询详情
        queryNoticeFileByIdPresenter = new QueryNoticeFileByIdPresenter();
        queryNoticeFileByIdPresenter.attachView(this);
        // The reply arrives in queryNoticeFileByIdSuccess; nothing on the page is filled until
        // then.
        queryNoticeFileByIdPresenter.queryNoticeFileById(id);

        randomAdvertPresenter = new RandomAdvertPresenter();
        randomAdvertPresenter.attachView(this);
        //随机获取广告图
        Handler mHandler = new Handler();
        // Posts to the current thread's looper after 2000 ms; the advert area stays GONE until
        // randomAdvertSuccess shows it.
        mHandler.postDelayed(() -> randomAdvertPresenter.randomAdvert(), 2000);
    }

    //获取通知公告/文件详情 回调
    @Override
    public void queryNoticeFileByIdSuccess(ExtendMap<String, Object> resultData) {
        // The presenter may call back off the main thread, so every view change runs through
        // runOnUiThread.
        runOnUiThread(() -> {
            this.resultData = resultData;

            String adjunctListStr = resultData.getString("adjunctList");
            String adjunctStr = resultData.getString("adjunctNameList");
            Gson gson = new Gson();

            // The attachment link is made visible only when both lists parse to non-empty lists;
            // otherwise its visibility is left as the layout sets it.
            if (!TextUtils.isEmpty(adjunctListStr) && !TextUtils.isEmpty(adjunctStr)) {
                adjunctList = gson.fromJson(adjunctListStr, new TypeToken<List<String>>() {
                }.getType());
                adjunctNameList = gson.fromJson(adjunctStr, new TypeToken<List<String>>() {
                }.getType());
                if (adjunctList != null && adjunctList.size() > 0 &&
                        adjunctNameList != null && adjunctNameList.size() > 0) {
                    tvAttachment.setVisibility(View.VISIBLE);
                }
            }

            //获取收藏状态
            isCollection = resultData.getInt("isCollection");
            //标题
            tvArticleTitle.setText(resultData.getString("title"));
            //发布时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化为年月日
            // updateTime is a millisecond timestamp held as a string; it is shown as
            // year-month-day in the device time zone.
            String time = sdf.format(new Date(Long.parseLong(resultData.getString("updateTime"))));
            tvDatetime.setText(time);
            tvSource.setText(resultData.getString("source"));

            //设置封面图为空时，隐藏
            if (TextUtils.isEmpty(resultData.getString("coverimg"))) {
                // With no cover path, the image view is removed from the layout instead of showing
                // a placeholder.
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
                // Corner radius in pixels, applied by the bitmapTransform below.
                RoundedCorners roundedCorners = new RoundedCorners(10);
                // The cover value is a relative path, and the fixed image host prefix is added
                // here.
                RequestBuilder<Bitmap> drawableTypeRequest = Glide.with(this)
                        .asBitmap()
                        .load("https://static.cdn.example/" + resultData.getString("coverimg"));
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_icon)
                        .fallback(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .dontAnimate();
                // The placeholder, fallback and error image are all the default icon; the bitmap
                // is decoded as ARGB_8888 and given rounded corners.
                drawableTypeRequest.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners).format(DecodeFormat.PREFER_ARGB_8888))
                        .into(ivCover);

                // The preview receives the raw cover path, not the prefixed URL used for the
                // thumbnail.
                ivCover.setOnClickListener(v -> {
                    //大图预览
                    ImagePreviewTools.showPreview(this, 0, Arrays.asList(resultData.getString("coverimg")));
                });
            }
            //加载正文内容
            String content = resultData.getString("content");
            //加载html内容
            String body = new StringBuffer().append("<html xmlns=\"http://www.w3.org/1999/html\">\n")
                    .append("\t<body>\n")
                    .append(content)
                    .append("</body>\n")
                    .append("</html>")
                    .toString();

            // The server content is wrapped in a minimal html/body shell and loaded with no base
            // URL.
            mWebView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);

            //获取页面内图片地址数组
            String[] imgUrls = FindHtmlAllImg.returnImageUrlsFromHtml(body);
            //添加js监听方法
            mWebView.addJavascriptInterface(new MJavascriptInterface(this, imgUrls), "imagelistener");
            // The image URLs found in the same html are handed to MJavascriptInterface, registered
            // under the name "imagelistener".
            mWebView.setWebViewClient(new MyWebViewClient());
            //进度条
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar hides; any lower value shows it and sets that progress.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                }
            });

            //entryId 不为空时显示报名状态按钮
            entryId = resultData.getString("entryId");
            // INVISIBLE keeps the button's layout space when there is no entry.
            if (TextUtils.isEmpty(entryId)) {
                tvStateBtn.setVisibility(View.INVISIBLE);
            } else {
                int entryStatusInt = resultData.getInt("entryStatus");
                entryType = resultData.getInt("entryType");
                tvStateBtn.setVisibility(View.VISIBLE);
                // Only status 1 makes the button clickable, with the btn1 background; statuses 0,
                // 2 and 3 disable it with btn2; any other value leaves the previous state, and the
                // text always comes from "entryStatusDesc".
                if (entryStatusInt == 0) {
                    tvStateBtn.setClickable(false);
                    tvStateBtn.setBackgroundResource(R.drawable.shape_info_state_btn2);
                } else if (entryStatusInt == 1) {
                    tvStateBtn.setClickable(true);
                    tvStateBtn.setBackgroundResource(R.drawable.shape_info_state_btn1);
                } else if (entryStatusInt == 2 || entryStatusInt == 3) {
                    tvStateBtn.setClickable(false);
                    tvStateBtn.setBackgroundResource(R.drawable.shape_info_state_btn2);
                }
                tvStateBtn.setText(resultData.getString("entryStatusDesc"));
            }

            // Null title and remark are turned into empty strings before they are passed to the
            // bottom bar.
            String title = resultData.getString("title");
            String remark = resultData.getString("remark");


            //底部功能栏-按键-返回，分享，链接
            setBottomFun(
                    this,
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
                        public void onAa(int size) {
                            // The size from the font option is applied as a text zoom percentage
                            // to this page only.
                            mWebView.getSettings().setTextZoom(size);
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
                        public void onLink(String msg) {
                            // Shows the toast only; the msg argument is not used here.
                            centerToast("复制成功");
                        }

                        @Override
                        public void onShare() {
                        }
                    },
                    isCollection -> {

                        // The new collection state is stored; 0 shows the "cancelled" toast, and
                        // any other value shows the "collected" toast.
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
     * Bound by the view binding to the attachment link; it serializes both lists back to JSON
     * strings for OfficeFileListActivity.
     */
    public void toAttachment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("adjunctList", new Gson().toJson(adjunctList));
        bundle.putString("adjunctNameList", new Gson().toJson(adjunctNameList));
        forward(OfficeFileListActivity.class, bundle);
    }

    //显示广告图回调方法
    @Override
    public void randomAdvertSuccess(ExtendMap<String, Object> extendMap) {
        runOnUiThread(() -> {
            // A null or empty advert map keeps the advert area hidden.
            if (extendMap == null || extendMap.size() == 0) {
                clAdBg.setVisibility(View.GONE);
            } else {
                clAdBg.setVisibility(View.VISIBLE);
                String image = extendMap.getString("image");
                // Uses the application context, so the load is not tied to this activity's
                // lifecycle.
                Glide.with(getApplicationContext())
                        .load("https://static.cdn.example/" + image)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_icon)
                                .fallback(R.drawable.default_icon)
                                .error(R.drawable.default_icon)
                                .dontAnimate()
                                .format(DecodeFormat.PREFER_ARGB_8888))
                        .into(ivAd);
                //广告图点击事件
                ivAd.setOnClickListener(v -> {

                    // The whole advert map goes to AdGoToTools, which decides where the click
                    // leads.
                    new AdGoToTools(this).adGoTo(extendMap);

                });
            }
        });
    }

    //跳转到报名页面
    public void onStateBtn(View view) {
        // Reads resultData, so the detail must have loaded; shareType "2" sends the user to a
        // WeChat mini program after a confirmation dialog.
        if (resultData.getString("shareType").equals("2")) {//资源来源为第三方时跳转小程序
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle("提示");
            dialog.setMessage("将跳转到授权小程序");
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog1, which) -> {
            });
            // Confirming passes the notice id and "1" to WXTools.gotoWxChar.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "跳转", (dialog12, which) -> {
                //调转微信小程序
                WXTools.gotoWxChar(this, id, "1");
            });
            dialog.show();
        } else {
            //点击后判断是有登录
            T_User user = ConfigData.getCurrentUser();
            // Without a JWT token the login page opens with loginType 1 and request code 302, and
            // this click goes no further.
            if (TextUtils.isEmpty(user.getJwtToken())) {
                Bundle bundle = new Bundle();
                bundle.putInt("loginType", 1);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 302);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", entryId);
            // entryType selects the title shown by ApplyActivity: 1 activity signup, 2 order
            // confirmation, 3 voting, 4 joining; other values add no title.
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
            //判断用户是否登录
            if (!TextUtils.isEmpty(user.getJwtToken())) {
                forward(ApplyActivity.class, bundle);
            } else {
                showToast("请先登录！");
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points here, so destroying an older page does
        // not clear a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The loading and error callbacks are empty, so no spinner or error message is shown.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
    }

}
