/*
 * Lists financial products in pages of 50, with keyword search, pull-to-refresh, load-more, and a
 * detail screen for a tapped item. All three triggers send the same presenter query with the
 * search text and the current page as strings. Search and refresh reset page to 1 and clear the
 * shared resultList first, while load-more increments page. Each success appends results to
 * resultList, which backs the adapter, and updates the empty-state label. showError undoes a
 * load-more page step, and both result callbacks end any refresh or load-more animation on the UI
 * thread.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.FinancialProductsAdapter;
import io.dcloud.clgyykfq.mvp.queryAllFinancialProducts.QueryAllFinancialProductsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllFinancialProducts.QueryAllFinancialProductsView;

import java.util.ArrayList;
import java.util.List;

public class LookingForMoneyActivity extends BaseActivity implements QueryAllFinancialProductsView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.actv_no_content_iv)
    AppCompatTextView actvNoContentIv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    FinancialProductsAdapter financialProductsAdapter;
    QueryAllFinancialProductsPresenter queryAllFinancialProductsPresenter;
    /**
     * One-based page counter sent with every query; only search, refresh, load-more and showError
     * change it.
     */
    int page = 1;
    /**
     * The list handed to the adapter. Results are appended to it and it is cleared in place, so
     * the adapter and the tap handler index the same rows.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looking_for_money;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "全部产品");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        financialProductsAdapter = new FinancialProductsAdapter(this, resultList);
        recyclerView.setAdapter(financialProductsAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query and returns true to consume it;
                // other editor actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    // Clearing and notifying before the request empties the screen at once, so old
                    // rows never mix with the new search's first page.
                    resultList.clear();
                    financialProductsAdapter.notifyDataSetChanged();
                    // Arguments are keyword, an empty second argument, page and page size, all as
                    // strings; e.g. searching "loan" requests page "1" with size "50".
                    queryAllFinancialProductsPresenter.queryAllFinancialProducts(etSearch.getText().toString(), "", page + "", "50");
                    return true;
                }
                return false;
            }
        });

        //加载监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // After the 500 ms delay the list is cleared and page 1 is requested again with
                // whatever search text is currently typed.
                refreshlayout.getLayout().postDelayed(new Runnable() {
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
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Load-more also sends the current search text, so paging continues within the
                // same search results.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page moves forward before the request is made; showError moves it
                        // back if the request fails.
                        page++;
                        queryAllFinancialProductsPresenter.queryAllFinancialProducts(etSearch.getText().toString(), "", page + "", "50");

                    }
                }, 500);

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllFinancialProductsPresenter = new QueryAllFinancialProductsPresenter();
        queryAllFinancialProductsPresenter.attachView(this);
        // The first query uses an empty keyword and page 1.
        queryAllFinancialProductsPresenter.queryAllFinancialProducts("", "", page + "", "50");
    }

    @Override
    public void queryAllFinancialProductsSuccess(List<ExtendMap<String, Object>> data) {
        runOnUiThread(() -> {
            // Results are appended, not replaced, which is why search and refresh clear the list
            // first; e.g. two successful pages of 50 give 100 rows.
            resultList.addAll(data);
            financialProductsAdapter.setNewData(resultList);
            // The listener is set again on every success. It reads the tapped row's "id" and
            // passes it in a Bundle under "id" to FinancialProductsActivity.
            financialProductsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(FinancialProductsActivity.class, bundle);
                }
            });
            // The label depends on the whole accumulated list, so an empty later page keeps it
            // hidden while earlier rows remain.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            // Both finish calls run because this callback does not know whether a refresh or a
            // load-more started the query.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showError(String msg) {
        runOnUiThread(() -> {
            // Undoes the load-more step. E.g. a load-more from page 2 requests 3, and on failure
            // page returns to 2, so the next load-more asks for 3 again. The guard leaves page at
            // 1 after a failed search, refresh or first load, none of which incremented it.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String type) {

    }

    @Override
    public void hideLoading() {

    }

}
