/*
 * Shows a paged, searchable list of financing projects and opens the detail screen for a tapped
 * row. initView wires up the list, the keyboard search key, pull-to-refresh and load-more.
 * initData attaches the presenter and requests the first page. Every request sends the search
 * text, the current page and a page size of 50. Each success callback appends its rows to
 * resultList, which the adapter shares. reload resets page to 1 and empties that list before it
 * queries, while load-more only advances page, so rows build up across pages.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.FinancingProjectAdapter;
import io.dcloud.clgyykfq.mvp.queryAllFundingModel.QueryAllFundingModelPresenter;
import io.dcloud.clgyykfq.mvp.queryAllFundingModel.QueryAllFundingModelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要投项目：融资项目分页列表，可搜索、下拉刷新、上拉加载，每页 50 条。
 */
public class LookingForProjectActivity extends BaseActivity implements QueryAllFundingModelView {

    Toolbar toolbar;
    TextView tvTitle;
    RecyclerView recyclerView;
    AppCompatTextView actvNoContentIv;
    SmartRefreshLayout refreshLayout;
    EditText etSearch;
    FinancingProjectAdapter financingProjectAdapter;
    QueryAllFundingModelPresenter queryAllFundingModelPresenter;
    /**
     * One-based page number for the next request: load-more raises it by one and reload sets it
     * back to 1.
     */
    int page = 1;
    /** 与适配器共用，累积已加载的各页；搜索和刷新前清空 */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looking_for_project;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "全部项目");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        financingProjectAdapter = new FinancingProjectAdapter(this, resultList);
        recyclerView.setAdapter(financingProjectAdapter);
        // position indexes resultList directly, which lines up because the adapter receives that
        // same list at creation and on every success.
        financingProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", resultList.get(position).getString("id"));
            forward(FinancingProjectActivity.class, bundle);
        });

        // Only the keyboard's search action starts a new query. Returning false for any other
        // action leaves it to the field's default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(etSearch);
                reload();
                return true;
            }
            return false;
        });
        // Refresh and load-more each wait 500 ms on the layout's view before querying.
        refreshLayout.setOnRefreshListener(layout -> layout.getLayout().postDelayed(this::reload, 500));
        refreshLayout.setOnLoadMoreListener(layout -> layout.getLayout().postDelayed(() -> {
            // page goes up before the request is sent, so with pages 1 and 2 shown the next
            // load-more asks for page 3.
            page++;
            query();
        }, 500));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is created and attached before query runs, because query calls it
        // directly.
        queryAllFundingModelPresenter = new QueryAllFundingModelPresenter();
        queryAllFundingModelPresenter.attachView(this);
        query();
    }

    private void reload() {
        page = 1;
        // Emptying the shared list and notifying the adapter clears the old rows from the screen
        // while the new request is running.
        resultList.clear();
        financingProjectAdapter.notifyDataSetChanged();
        query();
    }

    private void query() {
        // Example: the search text abc on page 3 sends ("abc", "3", "50"). The page and the size
        // go as strings.
        queryAllFundingModelPresenter.queryAllFundingModel(etSearch.getText().toString(), page + "", "50");
    }

    @Override
    public void queryAllFundingModelSuccess(List<ExtendMap<String, Object>> fundingModelList) {
        // runOnUiThread makes the list and view changes happen on the UI thread, whichever thread
        // calls back.
        runOnUiThread(() -> {
            resultList.addAll(fundingModelList);
            financingProjectAdapter.setNewData(resultList);
            // The empty state shows only when no page has returned any row. An empty later page
            // keeps the earlier rows and leaves it hidden.
            actvNoContentIv.setVisibility(resultList.size() == 0 ? View.VISIBLE : View.GONE);
            // One callback serves search, refresh and load-more, so it stops both indicators.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
