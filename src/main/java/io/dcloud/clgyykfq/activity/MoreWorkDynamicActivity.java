/*
 * Shows a searchable, paged list fetched through QueryAllInformationPresenter with "1" as the
 * first argument, in a RecyclerView inside a SmartRefreshLayout, with the search bar made visible.
 * initData sends the first request. Search, pull-to-refresh and load-more then reset or advance
 * page and request again with the current search text. queryAllInformationSuccess appends each
 * response to resultList, which backs the adapter, and stops both spinners. showError stops them
 * and undoes a failed load-more's page increment. Tapping a row opens AllInformationActivity with
 * that row's "id".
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

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MoreDynamicAdapter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class MoreWorkDynamicActivity extends BaseActivity implements QueryAllInformationView {
    Toolbar toolbar;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    View viewIsSearch;
    EditText etSearch;
    AppCompatTextView actvNoContentIv;

    QueryAllInformationPresenter queryAllInformationPresenter;
    MoreDynamicAdapter moreDynamicAdapter;
    /**
     * Page number sent as a string with each request. It is 1 after search or refresh, goes up
     * with each load-more, and goes back down when showError runs.
     */
    int page = 1;
    /**
     * Accumulated rows since the last reset. MoreDynamicAdapter is built on this exact list, so
     * clear plus notifyDataSetChanged blanks the list on screen.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_work_dynamic;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "工作动态");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // The search bar container is shown here, so the etSearch listener below has a visible
        // field to act on.
        viewIsSearch.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreDynamicAdapter = new MoreDynamicAdapter(this, resultList);
        recyclerView.setAdapter(moreDynamicAdapter);
        // The search action restarts at page 1, clearing the rows before the request so results
        // never mix with the previous query's. It returns true only for IME_ACTION_SEARCH, which
        // consumes it.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    moreDynamicAdapter.notifyDataSetChanged();
                    queryAllInformationPresenter.queryAllInformation("1", "",
                            etSearch.getText().toString(), page + "", "20");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Delayed by 500 ms. finishRefresh in the success or error callback ends the
                // spinner.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The clear runs inside the delayed runnable, so the previous rows remain
                        // on screen for the 500 ms wait.
                        resultList.clear();
                        moreDynamicAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("1", "",
                                etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before sending. Page 3 becomes 4 and "4" is requested; on
                        // failure showError brings it back to 3.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("1", "",
                                etSearch.getText().toString(), page + "", "20");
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
        // Sends page 1 with the search box's current text. The listeners registered in initView
        // rely on queryAllInformationPresenter, which is assigned only here.
        queryAllInformationPresenter.queryAllInformation("1", "",
                etSearch.getText().toString(), page + "", "20");
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        // Posted to the UI thread so the list and views change there. New rows are added after the
        // existing ones, so load-more pages stack up until a search or refresh clears them.
        runOnUiThread(() -> {
            resultList.addAll(list);
            moreDynamicAdapter.setNewData(resultList);
            // Re-registered on every response. The click reads resultList at that moment, so
            // position picks the row shown at that index.
            moreDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (null != resultList && resultList.size() != 0) {
                        String id = resultList.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        forward(AllInformationActivity.class, bundle);
                    }
                }
            });
            // Based on the total accumulated rows: an empty later page keeps the empty-state view
            // hidden while earlier rows exist.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            // Both are finished every time, since one callback answers the initial load, search,
            // refresh and load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showError(String msg) {
        runOnUiThread(() -> {
            // A failed load-more keeps the page it had before the increment.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void hideLoading() {

    }
}
