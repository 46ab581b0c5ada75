/*
 * Shows a paged, searchable list of financial products with pull-to-refresh and load-more, fetched
 * through QueryAllFinancialProductsPresenter. The fields page and resultList are shared. Search
 * and refresh reset page to 1 and clear the list, and load-more increments page. Each successful
 * response appends to resultList, and showError rolls back a failed load-more. Requests pass the
 * etSearch keyword, an empty second argument, the page and a page size of 50. Tapping a row opens
 * FinancialProductsActivity with the row's id.
 */
package io.dcloud.clgyykfq.fragment.financialSupermarket;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.FinancialProductsActivity;
import io.dcloud.clgyykfq.adapter.FinancialProductsAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllFinancialProducts.QueryAllFinancialProductsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllFinancialProducts.QueryAllFinancialProductsView;

import java.util.ArrayList;
import java.util.List;

public class FinancialProductsFragment extends BaseFragment implements QueryAllFinancialProductsView {
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        final android.app.Activity activity = getActivity();
        // If the fragment is detached, the error is ignored and page keeps its incremented value.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Only a load-more can leave page above 1, so a failed load-more gives its number
            // back. For example, a failed request for page 3 leaves page at 2, and the next pull
            // asks for 3 again.
            if (page > 1) page--;
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    QueryAllFinancialProductsPresenter queryAllFinancialProductsPresenter;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    AppCompatTextView actvNoContentIv;
    FinancialProductsAdapter financialProductsAdapter;
    /**
     * Holds the 1-based number of the last requested page, sent as a string with a page size of
     * 50.
     */
    int page = 1;

    /**
     * This is the same list the adapter was built with, so the appended pages from every response
     * accumulate in it.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        financialProductsAdapter = new FinancialProductsAdapter(getActivity(), resultList);
        recyclerView.setAdapter(financialProductsAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    // Clearing and notifying first empties the visible list before the new first
                    // page arrives.
                    financialProductsAdapter.notifyDataSetChanged();

                    queryAllFinancialProductsPresenter.queryAllFinancialProducts(etSearch.getText().toString(), "", page + "", "50");

                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 500 ms delay defers the reset; the spinner keeps running until finishRefresh
                // is called in a callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        resultList.clear();
                        financialProductsAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllFinancialProductsPresenter.queryAllFinancialProducts(etSearch.getText().toString(), "", page + "", "50");
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The increment happens before sending; on failure showError decrements
                        // it.
                        page++;
                        queryAllFinancialProductsPresenter.queryAllFinancialProducts(etSearch.getText().toString(), "", page + "", "50");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        queryAllFinancialProductsPresenter = new QueryAllFinancialProductsPresenter();
        queryAllFinancialProductsPresenter.attachView(this);

        // Unlike search, refresh and load-more, the first load sends an empty keyword instead of
        // reading etSearch.
        queryAllFinancialProductsPresenter.queryAllFinancialProducts("", "", page + "", "50");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_financial_products;
    }

    @Override
    public void queryAllFinancialProductsSuccess(List<ExtendMap<String, Object>> infoList) {
        final android.app.Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Items are appended; a reset page 1 arrives into an already-cleared list.
            resultList.addAll(infoList);
            financialProductsAdapter.setNewData(resultList);

            // The listener is re-set on each response; position indexes resultList as it is at
            // click time.
            financialProductsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(FinancialProductsActivity.class, bundle);
                }
            });

            // The empty view shows only when the accumulated list is empty, not when a single
            // later page is empty.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            // Both are finished because either gesture may have issued the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
