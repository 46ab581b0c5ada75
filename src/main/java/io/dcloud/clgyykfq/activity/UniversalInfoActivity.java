/*
 * Shows one article of three possible kinds, chosen by the "gotoType" extra. Types 1, 2 and 3 each
 * create a different presenter for the same id and set INFO_TYPE to "6", "7" or "19". Every
 * presenter's success callback leads into successResult. On the UI thread, successResult fills the
 * title, date and source, loads an optional rounded cover image, and wraps the HTML content into a
 * page for the WebView. It also wires the bottom bar's back, share, text size and link actions
 * through setBottomFun. The WebView starts at the application-wide text zoom, and the collect
 * toggle updates isCollection.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import io.dcloud.clgyykfq.mvp.queryBlueprintById.QueryBlueprintByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryBlueprintById.QueryBlueprintByIdView;
import io.dcloud.clgyykfq.mvp.queryGeneralMessageById.QueryGeneralMessageByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryGeneralMessageById.QueryGeneralMessageByIdView;
import io.dcloud.clgyykfq.mvp.queryPolicyReferenceById.QueryPolicyReferenceByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryPolicyReferenceById.QueryPolicyReferenceByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UniversalInfoActivity extends BaseActivity
        implements QueryBlueprintByIdView, QueryGeneralMessageByIdView, QueryPolicyReferenceByIdView {
    QueryBlueprintByIdPresenter queryBlueprintByIdPresenter;
    QueryGeneralMessageByIdPresenter queryGeneralMessageByIdPresenter;
    QueryPolicyReferenceByIdPresenter queryPolicyReferenceByIdPresenter;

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
     * Type code handed to setBottomFun; it starts as "6" and initData overwrites it according to
     * gotoType.
     */
    private String INFO_TYPE = "6";
    String id = "";
    /**
     * -1 means not yet read; getInt returns 0 when the extra is absent, and neither value matches
     * a case in initData, so no request is made.
     */
    int gotoType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_universal_info;
    }

    @Override
    public void initView() {

        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        gotoType = bundle.getInt("gotoType");

        setToolbar(toolbar,tvTitle,"");
        /**设置状态栏字体为深色*/
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Starts the WebView at the application-wide zoom percentage.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Presenters that are not chosen stay null; an unmatched gotoType leaves the screen
        // unfilled and INFO_TYPE at "6".
        switch (gotoType){
            case 1:
                queryBlueprintByIdPresenter = new QueryBlueprintByIdPresenter();
                queryBlueprintByIdPresenter.attachView(this);
                queryBlueprintByIdPresenter.queryBlueprintById(id);
                INFO_TYPE = "6";
                break;
            case 2:
                queryGeneralMessageByIdPresenter = new QueryGeneralMessageByIdPresenter();
                queryGeneralMessageByIdPresenter.attachView(this);
                queryGeneralMessageByIdPresenter.queryGeneralMessageById(id);
                INFO_TYPE = "7";
                break;
            case 3:
                queryPolicyReferenceByIdPresenter = new QueryPolicyReferenceByIdPresenter();
                queryPolicyReferenceByIdPresenter.attachView(this);
                queryPolicyReferenceByIdPresenter.queryPolicyReferenceById(id);
                INFO_TYPE = "19";
                break;
        }
    }

    /**
     * All three success callbacks share successResult, which reads the same keys from each
     * response.
     */
    @Override
    public void queryBlueprintByIdSuccess(ExtendMap<String, Object> objectExtendMap) {

        successResult(objectExtendMap);
    }

    @Override
    public void queryGeneralMessageByIdSuccess(ExtendMap<String, Object> objectExtendMap) {
        successResult(objectExtendMap);
    }

    @Override
    public void queryPolicyReferenceByIdSuccess(ExtendMap<String, Object> objectExtendMap) {
        successResult(objectExtendMap);
    }

    private void successResult(ExtendMap<String, Object> objectExtendMap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Seeds the collected flag from the response; the toggle callback below later
                // overwrites it.
                isCollection = objectExtendMap.getInt("isCollection");
                tvArticleTitle.setText(objectExtendMap.getString("title"));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Same epoch-millisecond parsing as elsewhere: a null or non-numeric updateTime
                // makes Long.parseLong throw.
                tvDatetime.setText(simpleDateFormat.format(new Date(Long.parseLong(objectExtendMap.getString("updateTime")))));
                tvSource.setText(objectExtendMap.getString("source"));

                String cover = objectExtendMap.getString("coverimg");
                // An empty or null cover hides the image view entirely rather than showing the
                // placeholder.
                if (TextUtils.isEmpty(cover)){
                    ivCover.setVisibility(View.GONE);
                }else {
                    ivCover.setVisibility(View.VISIBLE);
                    RoundedCorners roundedCorners = new RoundedCorners(10);
                    RequestBuilder<Drawable> load = Glide.with(UniversalInfoActivity.this)
                            .load("https://static.app-server.example/" + cover);
                    // Placeholder, fallback and error all use the same default drawable, and
                    // dontAnimate drops the load transition.
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.def_qiye)
                            .fallback(R.mipmap.def_qiye)
                            .error(R.mipmap.def_qiye)
                            .dontAnimate();

                    // A second options set adds corners with a radius of 10 pixels on top of the
                    // placeholder options.
                    load.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);
                }

                String content = objectExtendMap.getString("content");

                // content is inserted between the body tags as is, so any markup it contains is
                // rendered by the WebView.
                String html = new StringBuffer()
                        .append("<html xmlns=\"http://www.w3.org/1999/html\">\n")
                        .append("\t<body>\n")
                        .append(content)
                        .append("</body>\n")
                        .append("</html>").toString();
                // With a null base URL, relative links in the content are not resolved against any
                // site; the chrome client set next drives the progress bar.
                mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                mWebView.setWebChromeClient(new UniversalInfoWebChromeClient(UniversalInfoActivity.this));

                String title = objectExtendMap.getString("title");
                String remark = objectExtendMap.getString("remark");

                // Null or empty title and remark are replaced with "" before they go to the bottom
                // bar, along with INFO_TYPE and id.
                setBottomFun(UniversalInfoActivity.this,INFO_TYPE,
                        id,TextUtils.isEmpty(title) ? "" : title,
                        TextUtils.isEmpty(remark) ? "" : remark,
                        llBack, llShare, llAa, llLink, new UniversalInfoBottomFunCallback(UniversalInfoActivity.this),
                        isCollection -> {
                            // The toggle result replaces the stored flag: 0 shows the uncollected
                            // toast, and any other value shows the collected one.
                            UniversalInfoActivity.this.isCollection = isCollection;
                            if (isCollection == 0) {
                                Toast.makeText(UniversalInfoActivity.this,"已取消收藏",Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(UniversalInfoActivity.this,"已收藏",Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String loadingMessage) {

    }

    @Override
    public void showError(String subMsg) {

    }
}
