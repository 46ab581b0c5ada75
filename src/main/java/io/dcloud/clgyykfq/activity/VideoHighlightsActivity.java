/*
 * Lists video entries in a grid with search, pull-to-refresh and paging, and opens a chosen video
 * in the player screen. initData creates the presenter and asks for page 1. Search, refresh and
 * load-more all go back through the same presenter call, passing the search text, the page field
 * as a string and a page size of 50. Results arrive in queryAllBusinessByVideoSuccess, which
 * appends them to resultList, the list the adapter shares, and showError rolls back a failed page
 * advance. The reset paths clear resultList before asking for page 1, so appending in the callback
 * never mixes old and new results.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.activity.video.JzVideoPlayerActivity;
import io.dcloud.clgyykfq.adapter.VideoHighlightsAdapter;
import io.dcloud.clgyykfq.mvp.queryAllBusinessByVideo.QueryAllBusinessByVideoPresenter;
import io.dcloud.clgyykfq.mvp.queryAllBusinessByVideo.QueryAllBusinessByVideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoHighlightsActivity extends BaseActivity implements QueryAllBusinessByVideoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.actvNoContent)
    AppCompatTextView actvNoContent;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.isSearch)
    View isSearch;
    @BindView(R.id.acivSearch)
    AppCompatImageView acivSearch;
    /**
     * Backing list shared by reference with the adapter; only search and refresh clear it, and
     * each successful response adds one page to it.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    VideoHighlightsAdapter videoHighlightsAdapter;

    QueryAllBusinessByVideoPresenter queryAllBusinessByVideoPresenter;
    /**
     * Page currently requested, starting at 1; load-more raises it, while search and refresh set
     * it back to 1.
     */
    int page = 1;

    /**
     * Click handler for the search button; views with any other id are ignored, and runSearch does
     * the search with the field's current text.
     */
    public void onSearchBtn(View view) {
        int id = view.getId();
        if (id == R.id.tvSearchBtn) {
            String nameStr = etSearch.getText().toString();
            //搜索
            runSearch();
        }
    }


    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "视频集锦");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        videoHighlightsAdapter = new VideoHighlightsAdapter(this, resultList);
        gridView.setAdapter(videoHighlightsAdapter);
        // Each grid item opens the player, passing the entry's video path joined to a fixed host,
        // plus its name and logo.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // A position at or beyond the list size shows a toast and opens nothing.
            if (position >= resultList.size()) {
                showToast("index越界，BUG待修复");
                return;
            }
            String videoInfoStr = resultList.get(position).getString("videoUrl");
            String entName = resultList.get(position).getString("entName");
            String logo = resultList.get(position).getString("logo");

            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", "https://video.example/" + videoInfoStr);
            bundle.putString("entName", entName);
            bundle.putString("logo", logo);
            forward(JzVideoPlayerActivity.class, bundle);
        });

        // The keyboard's search action runs the same reset and query as runSearch; other editor
        // actions return false so the default handling continues.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    videoHighlightsAdapter.notifyDataSetChanged();
                    queryAllBusinessByVideoPresenter.queryAllBusinessByVideo(etSearch.getText().toString(), "" + page, "50");
                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh waits 500 ms, then drops the shown items and asks again for page 1 with
        // the current search text; the spinner stops when the success or error callback calls
        // finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout0) {
                refreshLayout0.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        videoHighlightsAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllBusinessByVideoPresenter.queryAllBusinessByVideo(etSearch.getText().toString(), "" + page, "50");
                    }
                }, 500);
            }
        });

        // Load-more keeps the shown items and requests the next page after the same 500 ms delay;
        // for example, with page at 2 it asks for page 3 and appends the result.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout0) {
                refreshLayout0.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number advances before the request is sent; showError moves
                        // it back when the request fails.
                        page++;
                        queryAllBusinessByVideoPresenter.queryAllBusinessByVideo(etSearch.getText().toString(), "" + page, "50");
                    }
                }, 500);
            }
        });
    }


    /**
     * Creates and attaches the presenter before the first request; the listeners set in initView
     * call this presenter, so none of them may run before this method.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllBusinessByVideoPresenter = new QueryAllBusinessByVideoPresenter();
        queryAllBusinessByVideoPresenter.attachView(this);
        // The first request uses an empty search text and page 1, matching the starting value of
        // the page field.
        queryAllBusinessByVideoPresenter.queryAllBusinessByVideo("", "1", "50");
    }

    /**
     * Hides the keyboard, resets paging to page 1 and empties the grid before querying, so the
     * response replaces what was shown.
     */
    private void runSearch() {
        hideKeyboard(etSearch);
        page = 1;
        resultList.clear();
        videoHighlightsAdapter.notifyDataSetChanged();
        queryAllBusinessByVideoPresenter.queryAllBusinessByVideo(etSearch.getText().toString(), "" + page, "50");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_highlights;
    }

    @Override
    public void queryAllBusinessByVideoSuccess(List<ExtendMap<String, Object>> dataList) {
        runOnUiThread(() -> {
            resultList.addAll(dataList);
            videoHighlightsAdapter.notifyDataSetChanged();
            if (resultList.size() == 0) {
                actvNoContent.setVisibility(View.VISIBLE);
            } else {
                actvNoContent.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String text) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorCode) {
        // Stops both spinners so a failed request does not leave either one running.
        runOnUiThread(() -> {
            // A failed load-more keeps the page it had before the increment.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
