/*
 * Shows a searchable, pageable list of news items fetched through QueryAllInformationPresenter, 20
 * items per page. initData attaches the presenter and requests page 1. Search, pull-to-refresh and
 * load-more all call the same query using the current search text and the page counter. Each
 * successful result is appended to resultList, the one list shared with the adapter and the
 * item-click handler. Tapping an item opens AllInformationActivity with that item's "id". On
 * error, a failed load-more step is rolled back so the next attempt asks for the same page again.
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
import io.dcloud.clgyykfq.adapter.FinancialExpressAdapter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯
 */
public class AlertsOfFinanceActivity extends BaseActivity implements QueryAllInformationView{

    Toolbar toolbar;
    TextView tvTitle;
    RecyclerView recyclerView;
    EditText etSearch;
    AppCompatTextView actvNoContentIv;
    SmartRefreshLayout refreshLayout;


    /**
     * Built in initView around resultList, so clearing or appending to that list changes what the
     * adapter shows.
     */
    FinancialExpressAdapter financialExpressAdapter;
    /**
     * Created in initData; the editor, refresh and load-more handlers call it, so it must exist
     * before the user can trigger them.
     */
    QueryAllInformationPresenter queryAllInformationPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_alerts_of_finance;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle,"财经快讯");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        financialExpressAdapter = new FinancialExpressAdapter(this, resultList);
        recyclerView.setAdapter(financialExpressAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false lets other actions
                // keep their default behaviour.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                     hideKeyboard(etSearch);
                     page = 1;
                     // Clearing before the request is needed because the success callback appends.
                     // Without it, results for the new query would be added after the old ones.
                     resultList.clear();
                     financialExpressAdapter.notifyDataSetChanged();
                    queryAllInformationPresenter.queryAllInformation("13","",etSearch.getText().toString(),page+"","20");

                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The reload runs 500 ms after the pull gesture. It resets to page 1 and keeps the
                // current search text, so a refresh stays within the active search.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        financialExpressAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("13","",etSearch.getText().toString(),page+"","20");
                    }
                },500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is increased before the request. If the request fails,
                        // showError decreases it again.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("13","",etSearch.getText().toString(),page+"","20");
                    }
                },500);
            }
        });
    }
    /**
     * The 1-based page number sent with each request. Search and refresh reset it to 1, and
     * load-more increases it.
     */
    int page = 1;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view is attached before the first query so the presenter can deliver the result or
        // error back to this activity.
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        queryAllInformationPresenter.queryAllInformation("13","",etSearch.getText().toString(),page+"","20");
    }

    /**
     * Holds every item loaded so far across pages. Row positions in the adapter are indexes into
     * this list.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>>  list) {
        // The UI changes are posted to the main thread because the list, adapter and refresh
        // layout must only be changed there.
        runOnUiThread(() -> {
            // Appends rather than replaces, so load-more adds page N after the earlier pages;
            // search and refresh clear the list beforehand.
            resultList.addAll(list);
            financialExpressAdapter.setNewData(resultList);
            // The click listener is set again on every success. It reads resultList at tap time,
            // so it always sees the current contents.
            financialExpressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AllInformationActivity.class, bundle);
                }
            });
            // The placeholder appears only when nothing has been loaded at all. An empty later
            // page leaves the earlier items and hides it.
            if(resultList.size() == 0){
                actvNoContentIv.setVisibility(View.VISIBLE);
            }else{
                actvNoContentIv.setVisibility(View.GONE);
            }
            // Both finish calls are made because one callback serves refresh, load-more and search
            // alike, and the code does not track which one is pending.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showError(String errorMsg) {
        runOnUiThread(() -> {
            // Rolls back the load-more increment. For example, if loading page 3 fails, page goes
            // back to 2, and the next load-more asks for page 3 again. Page 1 is never decreased.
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
