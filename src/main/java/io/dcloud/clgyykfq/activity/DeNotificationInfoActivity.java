/*
 * Shows one declaration notice, chosen by id, in the article layout. initData reads the "id"
 * extra, attaches a presenter to this activity and requests the notice; the success callback fills
 * the title, date, source, cover and HTML body on the UI thread and wires the bottom bar through
 * setBottomFun. The success callback also parses two JSON string arrays, one of attachments and
 * one of their names, into adjunctList and adjunctNameList. It shows the attachment label only
 * when both lists have entries, and toAttachment sends both lists, the id and an isLink flag to
 * OfficeFileListActivity. The ad block is hidden in initView.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryDeclarationNoticeById.QueryDeclarationNoticeByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryDeclarationNoticeById.QueryDeclarationNoticeByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeNotificationInfoActivity extends BaseActivity implements QueryDeclarationNoticeByIdView{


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
    TextView tvAttachment;
    ConstraintLayout clAdBg;
    ImageView ivAd;
    /**
     * 数据类型
     */
    private final String INFO_TYPE = "2";


    QueryDeclarationNoticeByIdPresenter queryDeclarationNoticeByIdPresenter;

    String id = "";

    /**
     * Both lists stay null until a success callback in which both JSON strings are non-empty.
     * toAttachment serialises whatever they hold at click time.
     */
    private ArrayList<String> adjunctList;
    private ArrayList<String> adjunctNameList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_dynamic_info;
    }

    @Override
    public void initView() {

        setToolbar(toolbar, tvTitle, "申报通知");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mWebView.getSettings().setTextZoom(CSGXApplication.textZoom);

        // Hides the ad container as soon as the view is set up, so it stays hidden for this
        // screen.
        clAdBg.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needs an "id" extra: getExtras() is null when no extras were passed, and a missing key
        // yields a null id for the query.
        id = getIntent().getExtras().getString("id");

        queryDeclarationNoticeByIdPresenter = new QueryDeclarationNoticeByIdPresenter();
        queryDeclarationNoticeByIdPresenter.attachView(this);
        // The view is attached first, so the presenter's callbacks have a target.
        queryDeclarationNoticeByIdPresenter.queryDeclarationNoticeById(id);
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
    public void queryDeclarationNoticeByIdSuccess(ExtendMap<String, Object> extendMap) {
        runOnUiThread(()->{


            String adjunctListString = extendMap.getString("adjunctList");

            String adjunctNameListString = extendMap.getString("adjunctNameList");

            // Neither string is parsed unless both are non-empty. Otherwise both fields keep their
            // earlier values, which are null on the first load.
            if(!TextUtils.isEmpty(adjunctListString)&&!TextUtils.isEmpty(adjunctNameListString)){
                // Gson builds an ArrayList for a List<String> type, which is why the result can be
                // stored in the ArrayList field.
                adjunctList = new Gson().fromJson(adjunctListString, new TypeToken<List<String>>() {
                }.getType());

                adjunctNameList = new Gson().fromJson(adjunctNameListString, new TypeToken<List<String>>() {
                }.getType());
                // Needs at least one entry in each list. For example, "[\"a.pdf\"]" with "[]"
                // parses both lists, but the label stays as the layout set it. This code only ever
                // makes the label visible and never hides it.
                if(adjunctList!=null&&adjunctList.size()>0){
                    if(adjunctNameList!=null&&adjunctNameList.size()>0){
                        tvAttachment.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Seeds the inherited collected state; the collection listener below overwrites it on
            // toggle.
            isCollection = extendMap.getInt("isCollection");

            tvArticleTitle.setText(extendMap.getString("title"));//文章标题

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // updateTime must be numeric epoch milliseconds; a null or non-numeric value throws,
            // and the views after this line are not filled.
            tvDatetime.setText(sdf.format(new Date(Long.parseLong(extendMap.getString("updateTime")))));//更新时间
            tvSource.setText(extendMap.getString("source"));//来源

            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestBuilder<Drawable> thumbnail =
                    Glide.with(this).load("https://static.app.example/"+extendMap.getString("coverimg"));

            //利用Glide展示圆角图片
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)       // 正在加载的图片
                    .fallback(R.mipmap.def_qiye)          // url为空的图片
                    .error(R.mipmap.def_qiye)             // 加载失败的图片
                    .dontAnimate();                                 // 不显示动画
            thumbnail
                    .apply(requestOptions)
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .into(ivCover);//封面
            // Hides the cover when coverimg is null or empty, even though the Glide load above has
            // already been issued.
            if(TextUtils.isEmpty(extendMap.getString("coverimg"))){
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
            }

            String content = extendMap.getString("content");

            StringBuffer buffer = new StringBuffer();
            buffer.append("<html xmlns=\"http://www.w3.org/1999/html\">\n");
            buffer.append("\t<body>\n");
            buffer.append(content);
            buffer.append("</body>\n");
            buffer.append("</html>");

            // A null base URL means the page loads under about:blank, so relative URLs in the
            // content do not resolve to any server.
            mWebView.loadDataWithBaseURL(null, buffer.toString(), "text/html", "utf-8", null);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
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

            // A null or empty title or remark becomes "" before setBottomFun links the four bottom
            // views to the callbacks below.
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
                            // Applies the size chosen in the bottom bar, replacing the zoom set in
                            // initView.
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

    /**
     * Called when the attachment label is clicked; the click is wired by the binding class. Both
     * lists are serialised back to JSON, and a list that is still null is written as the string
     * "null". isLink is always true from this screen.
     */
    public void toAttachment(View view){

        Bundle bundle = new Bundle();
        bundle.putString("adjunctList", new Gson().toJson(adjunctList));
        bundle.putString("adjunctNameList", new Gson().toJson(adjunctNameList));
        bundle.putBoolean("isLink", true);
        bundle.putString("id", id);
        forward(OfficeFileListActivity.class, bundle);
    }
}
