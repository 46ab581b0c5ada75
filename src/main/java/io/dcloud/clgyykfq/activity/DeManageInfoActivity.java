/*
 * Shows one regulation record, chosen by id, in the article layout. initData reads the "id" extra,
 * attaches a presenter to this activity and requests the record. The presenter's success callback
 * then fills the title, date, source, rounded cover image and an HTML body in the WebView, all on
 * the UI thread. It also wires the four bottom-bar views through setBottomFun, using INFO_TYPE and
 * the id. The view fields are assigned by DeManageInfoActivity_ViewBinding, and the inherited
 * isCollection field holds the collected state shared between the loaded record and the bottom
 * bar.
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
import io.dcloud.clgyykfq.mvp.queryRegulationById.QueryRegulationByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryRegulationById.QueryRegulationByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeManageInfoActivity extends BaseActivity implements QueryRegulationByIdView{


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
     * 数据类型
     */
    private final String INFO_TYPE = "5";

    QueryRegulationByIdPresenter queryRegulationByIdPresenter;

    /**
     * Starts empty and is replaced in initData by the "id" extra. The presenter query and
     * setBottomFun both read it.
     */
    String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_dynamic_info;
    }

    @Override
    public void initView() {

        setToolbar(toolbar, tvTitle, "管理办法");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Opens the page at the app-wide zoom in CSGXApplication.textZoom. The Aa action can later
        // replace this value for the current page through onAa.
        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);



    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getExtras() returns null when the launching intent carries no extras, so callers must
        // pass an "id" extra. If the extras exist but have no "id" key, getString returns null and
        // that null is sent to the presenter.
        id = getIntent().getExtras().getString("id");

        queryRegulationByIdPresenter = new QueryRegulationByIdPresenter();
        // The activity is attached as the view before the query is sent, so the presenter has
        // somewhere to deliver queryRegulationByIdSuccess or showError.
        queryRegulationByIdPresenter.attachView(this);
        queryRegulationByIdPresenter.queryRegulationById(id);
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
    public void queryRegulationByIdSuccess(ExtendMap<String, Object> extendMap) {
        // Every widget update is posted to the UI thread, so this callback works whichever thread
        // the presenter uses to deliver it.
        runOnUiThread(()->{

            // Seeds the inherited collected state from the record. The collection callback passed
            // to setBottomFun below overwrites it when the user toggles collecting.
            isCollection = extendMap.getInt("isCollection");

            tvArticleTitle.setText(extendMap.getString("title"));//文章标题

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be a string of epoch milliseconds; for example "86400000" formats as
            // 1970-01-02 in UTC. If the value is null or not numeric, Long.parseLong throws
            // NumberFormatException, and the rest of this block does not run.
            tvDatetime.setText(sdf.format(new Date(Long.parseLong(extendMap.getString("updateTime")))));//更新时间
            tvSource.setText(extendMap.getString("source"));//来源
            // Glide's RoundedCorners radius is in pixels, so the corners are 10 px regardless of
            // screen density.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestBuilder<Drawable> thumbnail =
                    Glide.with(this).load("https://static.app.example/"+extendMap.getString("coverimg"));

            //利用Glide展示圆角图片
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)       // 正在加载的图片
                    .fallback(R.mipmap.def_qiye)          // url为空的图片
                    .error(R.mipmap.def_qiye)             // 加载失败的图片
                    .dontAnimate();                                 // 不显示动画
            // The two apply calls merge into one request: the shared placeholder, fallback and
            // error image, plus the rounded-corner transform, before loading into ivCover.
            thumbnail
                    .apply(requestOptions)
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .into(ivCover);//封面
            // Checks coverimg again after the load has started. When it is null or empty, the
            // cover view is hidden, so no placeholder shows for articles without a cover.
            if(TextUtils.isEmpty(extendMap.getString("coverimg"))){
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
            }

            String content = extendMap.getString("content");

            // Wraps the server's HTML fragment in a minimal html/body shell. The content is
            // inserted unescaped, so its markup is rendered as-is.
            StringBuffer buffer = new StringBuffer();
            buffer.append("<html xmlns=\"http://www.w3.org/1999/html\">\n");
            buffer.append("\t<body>\n");
            buffer.append(content);
            buffer.append("</body>\n");
            buffer.append("</html>");

            // With a null base URL, WebView loads the data under about:blank. Relative links
            // inside the content therefore have no server to resolve against.
            mWebView.loadDataWithBaseURL(null, buffer.toString(), "text/html", "utf-8", null);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // For example, a report of 40 shows the bar at 40%, and 100 hides it until the
                    // next load reports progress again.
                    if(newProgress == 100){
                        progressBar.setVisibility(View.GONE);
                    }else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });

            String title = extendMap.getString("title");
            String remark = extendMap.getString("remark");

            // A null or empty title or remark is replaced by "" before being handed on.
            // setBottomFun links the four bottom views to the callbacks below and to the
            // collection listener.
            setBottomFun(this, INFO_TYPE, id, TextUtils.isEmpty(title)?"":title, TextUtils.isEmpty(remark)?"":remark, llBack, llShare, llAa, llLink,
                    new BottomFunCallback(){
                        @Override
                        public void onBack() {
                            finish();
                        }

                        @Override
                        public void onShare() {

                        }

                        @Override
                        public void onAa(int size) {
                            // size comes from the bottom bar's text-size control and replaces the
                            // zoom set in initView, for this page only.
                            mWebView.getSettings().setTextZoom(size);
                        }

                        @Override
                        public void onLink(String linkUrl) {
                            centerToast("复制成功");
                        }
                    },
                    isCollection->{
                        this.isCollection = isCollection;
                        if(isCollection==0){
                            Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }
}
