/*
 * Shows a paged, searchable list of entrepreneur stories fetched through
 * QueryAllInformationPresenter, and opens a detail screen for a tapped item. Every query passes
 * "17", an empty second argument, the current search text, the page counter and page size "20".
 * Search and pull-to-refresh reset page to 1 and clear resultList, while load-more advances page.
 * resultList is shared with the adapter, so results appended in queryAllInformationSuccess are
 * what the list shows and what item clicks read. initData requests the first page and needs
 * etSearch already bound.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MoreActivityAdapter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业家故事列表
 */
public class EntrepreneurStoriesActivity extends BaseActivity implements QueryAllInformationView {

    Toolbar toolbar;
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    AppCompatTextView actvNoContentIv;
    EditText etSearch;
    AppCompatImageView acivSearch;
    RelativeLayout rlSearch;
    View isSearch;


    QueryAllInformationPresenter queryAllInformationPresenter;
    MoreActivityAdapter moreActivityAdapter;

    /**
     * The 1-based page number sent with each query: 1 after a reset, then 2, 3 and so on with each
     * load-more.
     */
    int page = 1;
    /**
     * Accumulates every loaded page. The adapter is built on this same list instance.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();


    /**
     * 点击搜索
     */
    public void onSearchBtn(View view) {
        // Only the view with id tvSearchBtn triggers a search; clicks from other views routed here
        // are ignored.
        if (view.getId() == R.id.tvSearchBtn) {
            String search = etSearch.getText().toString();
            runSearch();
        }
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "企业家故事");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the shared list, which stays empty until the first success
        // callback.
        moreActivityAdapter = new MoreActivityAdapter(this, resultList);
        recyclerView.setAdapter(moreActivityAdapter);

        //输入法搜索键监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // Clearing before the request keeps results of the old query from mixing with
                    // the new first page.
                    page = 1;
                    resultList.clear();
                    moreActivityAdapter.notifyDataSetChanged();
                    queryAllInformationPresenter.queryAllInformation("17", "", etSearch.getText().toString(), page + "", "20");
                    return true;
                }
                return false;
            }
        });

        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 500 ms after the pull. The list is cleared only then, just
                // before page 1 is requested.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        moreActivityAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("17", "", etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });

        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page increases before the request, so the first load-more after a reset
                        // asks for page 2.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("17", "", etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        queryAllInformationPresenter.queryAllInformation("17", "", etSearch.getText().toString(), page + "", "20");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrepreneur_stories;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    private void runSearch() {
        hideKeyboard(etSearch);
        page = 1;
        resultList.clear();
        moreActivityAdapter.notifyDataSetChanged();
        queryAllInformationPresenter.queryAllInformation("17", "", etSearch.getText().toString(), page + "", "20");
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        // Results are appended, not replaced, so page 2's items follow page 1's.
        runOnUiThread(() -> {
            resultList.addAll(list);
            moreActivityAdapter.setNewData(resultList);
            // The listener is set again on every success. Each tap reads the "id" of the item at
            // that position in resultList and passes it to AllInformationActivity under the key
            // "id".
            moreActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (resultList == null || resultList.size() == 0) {
                        return;
                    }
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AllInformationActivity.class, bundle);
                }
            });

            // The empty-content view shows only when nothing has been loaded at all. An empty
            // later page leaves earlier items in place and keeps the view hidden.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            // Both finish calls run on every success, so whichever of refresh or load-more started
            // the query stops its indicator.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
