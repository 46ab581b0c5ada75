/*
 * Fetches one industry's current-status record by the industryId from the fragment arguments and
 * shows its "content" field as an HTML page in a WebView. initView stores the id, and initData
 * creates the presenter, attaches this fragment as its view and sends the request. The presenter
 * answers through queryAllIndustryImacecByIdSuccess, which switches between two layout panels.
 * When data arrived, it wraps the content in a minimal HTML document, loads it, and has a progress
 * bar follow the page load.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllIndustryImacecById.QueryAllIndustryImacecByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryAllIndustryImacecById.QueryAllIndustryImacecByIdView;

/**
 * 产业链现状
 **/
public class ChainCureentFragment extends BaseFragment implements QueryAllIndustryImacecByIdView {

    ProgressBar progressBar;
    LinearLayout llState1;
    LinearLayout llState2;
    WebView mWebView;
    QueryAllIndustryImacecByIdPresenter queryAllIndustryImacecByIdPresenter;
    /**
     * Default until initView copies the argument; initData sends whatever is stored here, so a
     * request made before initView runs would carry 1.
     */
    private int industryId = 1;



    @Override
    protected void initView(View mView) {

        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a caller that omits "industryId"
        // requests id 0, not the default 1.
        industryId = arguments.getInt("industryId");
        String title = arguments.getString("title");

    }

    @Override
    public void initData() {
        super.initData();

        queryAllIndustryImacecByIdPresenter = new QueryAllIndustryImacecByIdPresenter();
        queryAllIndustryImacecByIdPresenter.attachView(this);
        // The presenter takes the id as text, so id 5 is sent as "5".
        queryAllIndustryImacecByIdPresenter.queryAllIndustryImacecById(""+industryId);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void queryAllIndustryImacecByIdSuccess(ExtendMap<String, Object> resultMap) {

        // A detached fragment has no activity, and everything below needs one.
        if (getActivity() == null) {
            return;
        }
        // Views may only be changed on the UI thread, so the update is posted there.
        getActivity().runOnUiThread(() -> {
            // A null map shows llState1 and hides llState2; any non-null map does the reverse.
            if (resultMap == null) {

                llState1.setVisibility(View.VISIBLE);
                llState2.setVisibility(View.GONE);
            }else{

                llState1.setVisibility(View.GONE);
                llState2.setVisibility(View.VISIBLE);


                String content = resultMap.getString("content");

                // The fetched markup is used as the body's inner HTML: content "<p>a</p>" becomes
                // the html opening tag, a body tag, "<p>a</p>", then the closing body and html
                // tags.
                StringBuffer data = new StringBuffer().append("<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                        "\t<body>\n").append(content).append("</body>\n" +
                        "</html>");

                // With a null base URL the page loads under about:blank, so relative links in the
                // content have no site to resolve against.
                mWebView.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null);

                // The client is attached after loading starts. A report of 100 hides the bar, and
                // a report such as 40 shows it filled to 40.
                mWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(newProgress);
                        }
                    }
                });

            }
        });

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_chain_cureent;
    }

}
