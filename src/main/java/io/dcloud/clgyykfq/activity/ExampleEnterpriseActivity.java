/*
 * Shows the detail page for one record of three kinds, loaded by id and rendered as a title, date,
 * source, cover image and an HTML body. initView reads "id" and "infoType" from the intent extras.
 * initData uses infoType to pick one of three presenters, starts its query and sets the bottom-bar
 * code INFO_TYPE, so it relies on initView having run first. Each presenter's success callback
 * passes the result map to successResult, which fills the views on the UI thread, shows the
 * attachment link when both attachment lists parse non-empty, and wires the bottom bar.
 * toAttachment later serializes the stored lists for OfficeFileListActivity.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryIMInformationById.QueryIMInformationByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryIMInformationById.QueryIMInformationByIdView;
import io.dcloud.clgyykfq.mvp.queryModelEnterpriseById.QueryModelEnterpriseByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryModelEnterpriseById.QueryModelEnterpriseByIdView;
import io.dcloud.clgyykfq.mvp.queryPoliciesById.QueryPoliciesByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryPoliciesById.QueryPoliciesByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements three view interfaces so one screen can receive callbacks from whichever presenter
 * initData creates; only one of the three presenter fields is ever set.
 */
public class ExampleEnterpriseActivity extends BaseActivity implements QueryModelEnterpriseByIdView, QueryPoliciesByIdView, QueryIMInformationByIdView {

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
    @BindView(R.id.activity_example_enterprise_info_tv_title)
    TextView tvArticleTitle;
    @BindView(R.id.activity_example_enterprise_info_date)
    TextView tvDatetime;
    @BindView(R.id.activity_example_enterprise_info_tv_source)
    TextView tvSource;
    @BindView(R.id.activity_example_enterprise_info_iv_cover)
    ImageView ivCover;
    @BindView(R.id.activity_example_enterprise_info_webView)
    WebView mWebView;
    @BindView(R.id.attachment_tv_view)
    TextView tvAttachment;

    QueryModelEnterpriseByIdPresenter queryModelEnterpriseByIdPresenter;
    QueryPoliciesByIdPresenter queryPoliciesByIdPresenter;
    QueryIMInformationByIdPresenter queryIMInformationByIdPresenter;

    /**
     * Starts as "1" and is overwritten in initData with "8", "9" or "10"; it stays "1" when
     * infoType is outside 0 to 2, and is passed to setBottomFun.
     */
    private String INFO_TYPE = "1";
    String id = "";
    /**
     * The -1 default matches no case in either switch.
     */
    int infoType = -1;
    /**
     * Filled together with adjunctNameList only when both JSON strings in the result are
     * non-empty; otherwise both stay null.
     */
    private ArrayList<String> adjunctList;
    //附件名称
    private ArrayList<String> adjunctNameList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_example_enterprise_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "");
        //设置状态栏颜色
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)   //状态栏颜色
                .statusBarDarkFont(true)
                .init();

        //获取上一个页面传值
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        // Bundle.getInt returns 0 for a missing key, so an intent without "infoType" takes case 0
        // and loads an enterprise record.
        infoType = bundle.getInt("infoType");


        // Starts every WebView built this way at the shared CSGXApplication.textZoom value; onAa
        // below changes only this WebView's zoom.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);//设置字体缩放
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each case creates its presenter, attaches this activity as its view, sends the id query
        // and sets INFO_TYPE; for example, infoType 1 queries policies and sets INFO_TYPE to "9".
        switch (infoType) {
            case 0:
                queryModelEnterpriseByIdPresenter = new QueryModelEnterpriseByIdPresenter();
                queryModelEnterpriseByIdPresenter.attachView(this);
                queryModelEnterpriseByIdPresenter.queryModelEnterpriseById(id);
                INFO_TYPE = "8";
                break;
            case 1:
                queryPoliciesByIdPresenter = new QueryPoliciesByIdPresenter();
                queryPoliciesByIdPresenter.attachView(this);
                queryPoliciesByIdPresenter.queryPoliciesById(id);
                INFO_TYPE = "9";
                break;
            case 2:
                queryIMInformationByIdPresenter = new QueryIMInformationByIdPresenter();
                queryIMInformationByIdPresenter.attachView(this);
                queryIMInformationByIdPresenter.queryIMInformationById(id);
                INFO_TYPE = "10";
                break;
            default:
                break;
        }

    }

    /**
     * The loading and error callbacks are empty, so nothing changes on screen for them; the
     * progress bar is driven only by the WebView's progress.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * All three success callbacks funnel into successResult; the result keys it reads are the same
     * for each kind except the title key.
     */
    @Override
    public void queryModelEnterpriseByIdSuccess(ExtendMap<String, Object> extendMap) {
        successResult(extendMap);
    }

    @Override
    public void queryPoliciesByIdSuccess(ExtendMap<String, Object> extendMap) {
        successResult(extendMap);
    }

    @Override
    public void queryIMInformationByIdSuccess(ExtendMap<String, Object> extendMap) {
        successResult(extendMap);
    }

    /**
     * Wrapped in runOnUiThread because every step touches views; if the caller is already on the
     * UI thread the block runs at once, otherwise it is posted.
     */
    private void successResult(ExtendMap<String, Object> extendMap) {
        runOnUiThread(() -> {
            //从json中获取附件的值
            String adjunctJson = extendMap.getString("adjunctList");
            String adjunctNameJson = extendMap.getString("adjunctNameList");

            // The link is shown only when both JSON strings are non-empty and both parse to
            // non-empty lists; nothing here hides it again, so its starting visibility comes from
            // the layout.
            if (!TextUtils.isEmpty(adjunctJson) && !TextUtils.isEmpty(adjunctNameJson)) {
                adjunctList = new Gson().fromJson(adjunctJson, new TypeToken<List<String>>() {
                }.getType());
                adjunctNameList = new Gson().fromJson(adjunctNameJson, new TypeToken<List<String>>() {
                }.getType());
                if (adjunctList != null && adjunctList.size() > 0 && adjunctNameList != null && adjunctNameList.size() > 0) {
                    tvAttachment.setVisibility(View.VISIBLE);
                }
            }
            // 获取收藏状态
            isCollection = extendMap.getInt("isCollection");
            //判断显示哪个标题
            switch (infoType) {
                // Enterprise records (0) take their heading from "projectName"; policy (1) and
                // information (2) records use "title".
                case 0:
                    tvArticleTitle.setText(extendMap.getString("projectName"));
                    break;
                case 2:
                case 1:
                    tvArticleTitle.setText(extendMap.getString("title"));
                    break;
                default:
                    break;
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be a decimal string of epoch milliseconds; anything else makes
            // Long.parseLong throw NumberFormatException. It is formatted as yyyy-MM-dd in the
            // device's default time zone.
            tvDatetime.setText(sdf.format(new Date(Long.parseLong(extendMap.getString("updateTime")))));
            tvSource.setText(extendMap.getString("source"));
            //向imageView设置图片
            String coverImgStr = extendMap.getString("coverImg");
            // An empty or missing cover path removes the image view from the layout entirely
            // instead of showing the default drawable.
            if (TextUtils.isEmpty(coverImgStr)) {
                ivCover.setVisibility(View.GONE);
            } else {

                ivCover.setVisibility(View.VISIBLE);
                //设置圆角
                RoundedCorners roundedCorners = new RoundedCorners(10);
                // The stored value is a relative path appended to a fixed static host prefix.
                RequestBuilder<Drawable> builder = Glide.with(ExampleEnterpriseActivity.this).load("https://static.example/" + coverImgStr);
                // The same default drawable is used while loading, for a null model and on
                // failure; dontAnimate swaps the image in without a fade.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.def_qiye)    //加载过程中显示的图片
                        .fallback(R.mipmap.def_qiye)       //url为空时显示的图片
                        .error(R.mipmap.def_qiye)          //url加载失败时显示的图片
                        .dontAnimate();
                // The 10-pixel rounded-corner transform is applied after the placeholder options.
                builder.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners))
                        .into(ivCover);
            }

            //WebView加载html内容
            String content = extendMap.getString("content");
            // Wraps the fragment in html and body tags; a null content value would be inserted as
            // the text "null" by string concatenation.
            content = "<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                    "\t<body>\n" +
                    content +
                    "</body>\n" +
                    "</html>";
            // With a null base URL, relative links and image paths inside the content have no host
            // to resolve against.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Hides the bar at 100 percent and otherwise shows it with the current
                    // percentage.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }

            });

            // Both values passed on are replaced by "" when empty or missing.
            String title = extendMap.getString("title");
            String remark = extendMap.getString("remark");
            // Passes INFO_TYPE, the record id, title and remark to setBottomFun along with the
            // four bottom-bar layouts, so the base class can act on this record.
            setBottomFun(this, INFO_TYPE, id, TextUtils.isEmpty(title) ? "" : title, TextUtils.isEmpty(remark) ? "" : remark, llBack, llShare, llAa, llLink, new BottomFunCallback() {
                @Override
                public void onBack() {
                    // Back closes only this screen.
                    finish();
                }

                @Override
                public void onShare() {

                }

                @Override
                public void onAa(int textSize) {
                    // The zoom value arrives from the base class and applies only to this WebView.
                    mWebView.getSettings().setTextZoom(textSize);
                }

                @Override
                public void onLink(String linkUrl) {
                    // Only shows the toast; linkUrl is not used in this callback.
                    centerToast("复制成功");
                }
            }, isCollection -> {
                // The lambda parameter shadows the field, so the qualified name is needed to store
                // the new state; 0 means not collected, any other value collected.
                ExampleEnterpriseActivity.this.isCollection = isCollection;
                if (isCollection == 0) {
                    Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Called by the click binding on tvAttachment; null lists are serialized by Gson as the JSON
     * text "null".
     */
    public void toAttachment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("adjunctList", new Gson().toJson(adjunctList));
        bundle.putString("adjunctNameList", new Gson().toJson(adjunctNameList));
        forward(OfficeFileListActivity.class, bundle);
    }
}
