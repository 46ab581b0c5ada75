/*
 * Shows an enterprise's basic profile: its name, an optional cover image, and an HTML introduction
 * rendered in a WebView with a progress bar. initView takes entId from the arguments, and initData
 * asks a QueryCorporateNewsByIdPresenter for the record, attaching this fragment as the view that
 * receives it. queryCorporateNewsByIdSuccess runs its work on the UI thread and fills every view
 * from the returned map. The video label has no content behind it and only shows a toast.
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdView;

/**
 * 功    能：基本简介
 */
public class EFBaseInfoFragment extends BaseFragment implements QueryCorporateNewsByIdView {
    ProgressBar progressBar;            //进度条
    TextView tvVideoIntro;
    TextView tvArticleTitle;
    ImageView ivCover;                  //封面
    WebView mWebView;

    private String entId;
    QueryCorporateNewsByIdPresenter queryCorporateNewsByIdPresenter;

    @Override
    protected void initView(View view) {
        // Throws if the fragment was created without arguments; "entId" feeds the query in
        // initData.
        entId = getArguments().getString("entId");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_e_f_base_info;
    }

    @Override
    public void initData() {
        super.initData();

        queryCorporateNewsByIdPresenter = new QueryCorporateNewsByIdPresenter();
        queryCorporateNewsByIdPresenter.attachView(this);
        // The hide, show and error callbacks below are empty, so failures leave the views unfilled
        // with no message.
        queryCorporateNewsByIdPresenter.queryCorporateNewsById(entId);
    }

    @Override
    public void queryCorporateNewsByIdSuccess(ExtendMap<String, Object> map) {
        // Guards runOnUiThread against a null activity when the result comes back after detach.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The fragment may have been detached while this waited for the UI thread.
            if (getActivity() == null) return;
            // The listener is set again on every result; a tap only shows a toast saying no video
            // is available.
            tvVideoIntro.setOnClickListener(v -> centerToast("暂无视频"));
            tvArticleTitle.setText(map.getString("entName"));
            String coverImg = map.getString("coverImg");
            // A null or empty "coverImg" hides the cover view.
            if (TextUtils.isEmpty(coverImg)) {
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
                // "coverImg" can hold several comma-separated paths, and only the first is loaded;
                // e.g. "a.jpg,b.jpg" loads a.jpg. split drops trailing empty strings, so a value
                // of only commas such as "," yields length 0 and takes the hidden branch.
                String[] coverImgs = map.getString("coverImg").split(",");
                if (coverImgs == null || coverImgs.length <= 0) {
                    ivCover.setVisibility(View.GONE);
                } else {
                    //设置图片的角度
                    RoundedCorners roundedCorners = new RoundedCorners(10);
                    //通过RequestOptions扩展功能
                    RequestOptions options = new RequestOptions()
                            //占位Drawable
                            .placeholder(R.mipmap.def_qiye)
                            //地址为空时的占位图
                            .fallback(R.mipmap.def_qiye)
                            //错误占位图
                            .error(R.mipmap.def_qiye)
                            //不使用动画
                            .dontAnimate();
                    // Glide.with(this) ties the request to this fragment's lifecycle; the
                    // placeholder options apply first and then a 10-pixel rounded-corner
                    // transform, with the path appended to the static-asset base URL.
                    Glide.with(this)
                            .load("https://static.enterprise-assets.example/" + coverImgs[0])
                            .apply(options)
                            .apply(RequestOptions.bitmapTransform(roundedCorners))
                            .into(ivCover);
                }
            }

            //设置Web视图
            String data = new StringBuffer().append("<html xmlns=\"http://www.w3.org/1999/html\">\n")
                    .append("\t<body>\n")
                    .append(map.getString("intro"))
                    .append("</body>\n")
                    .append("</html>")
                    .toString();
            // The intro is placed inside a body tag; with a null base URL, relative links in it
            // have no server to resolve against, and a null intro is appended by StringBuffer as
            // the text "null".
            mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar hides; any lower value shows it at that percentage, e.g. 40
                    // draws the bar 40 percent full.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
        });

    }

    @Override
    public void hideLoading() {}

    @Override
    public void showError(String s) {}

    @Override
    public void showLoading(String s) {}
}
