/*
 * Shows a paged list of enterprises fetched through QueryAllCorporateNewsPresenter, with a search
 * box, pull-to-refresh and load-more. Each query asks for 20 rows for the current industryId and
 * search text. Refresh, search and refreshData reset page to 1 and clear resultList first, while
 * load-more increments page and keeps the existing rows. queryAllCorporateNewsSuccess appends
 * results on the UI thread, updates the adapter and the empty label, and ends any refresh or
 * load-more animation. Tapping a row opens one of two detail screens depending on that row's
 * customStatus.
 */
package io.dcloud.clgyykfq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.CustomEnterpriseInfoActivity;
import io.dcloud.clgyykfq.activity.EnterpriseFeaturesActivity;
import io.dcloud.clgyykfq.adapter.ChainEnterpriseAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllCorporateNews.QueryAllCorporateNewsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllCorporateNews.QueryAllCorporateNewsView;

import java.util.ArrayList;
import java.util.List;

public class EnterprisaeListFragment extends BaseFragment implements QueryAllCorporateNewsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.actvNoContentIv)
    AppCompatTextView actvNoContentIv;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.isSearch)
    View isSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until initData creates it, and every query path dereferences it.
     */
    QueryAllCorporateNewsPresenter queryAllCorporateNewsPresenter;

    ChainEnterpriseAdapter chainEnterpriseAdapter;

    /**
     * One-based page number, sent as a string with each query.
     */
    int page = 1;

    /**
     * Shared by the adapter and every query path. Resets clear it, and each successful response
     * appends to it.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    private int infoType = -1;
    private String industryId = "1";

    @Override
    protected void initView(View mRootView) {
        // getInt returns 0 for a missing key, so an absent industryId becomes "0". The integer is
        // then turned into the string the presenter takes.
        Bundle arguments = getArguments();
        infoType = arguments.getInt("infoType");
        industryId = arguments.getInt("industryId") + "";

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chainEnterpriseAdapter = new ChainEnterpriseAdapter(getActivity(), resultList);
        recyclerView.setAdapter(chainEnterpriseAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and returning true marks that
                // action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    runSearch();
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset happens inside the delayed task, so the old rows stay in resultList
                // until 500ms after the pull.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        page = 1;
                        queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId, etSearch.getText().toString(), "", page + "", "20");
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
                        // page advances before the request, so the first load-more after a fresh
                        // load asks for page 2.
                        page += 1;
                        queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId, etSearch.getText().toString(), "", page + "", "20");
                    }
                }, 500);
            }
        });
    }

    /**
     * Switches to another industry and reloads from page 1 with the current search text. It stores
     * the new id, so later refreshes and load-mores use it too. It needs initData to have created
     * the presenter.
     */
    public void refreshData(String industryId) {
        this.industryId = industryId;
        resultList.clear();
        page = 1;
        queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId, etSearch.getText().toString(), "", page + "", "20");
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment attaches itself as the presenter's view before issuing the first page-1
        // query.
        queryAllCorporateNewsPresenter = new QueryAllCorporateNewsPresenter();
        queryAllCorporateNewsPresenter.attachView(this);
        queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId, etSearch.getText().toString(), "", page + "", "20");
    }

    private void runSearch() {
        // A search drops the current rows and restarts from page 1 with the typed text.
        hideKeyboard(etSearch);
        page = 1;
        resultList.clear();
        queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId, etSearch.getText().toString(), "", page + "", "20");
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
    public void queryAllCorporateNewsSuccess(List<ExtendMap<String, Object>> list) {
        // getActivity is null when the fragment is detached, and the response is dropped then.
        // List and view changes run only inside runOnUiThread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            resultList.addAll(list);
            chainEnterpriseAdapter.setNewData(resultList);
            // The click listener is set again on every response. It reads resultList at click
            // time, so it sees the current rows.
            chainEnterpriseAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                if (position < resultList.size()) {
                    ExtendMap<String, Object> info = resultList.get(position);
                    String id = info.getString("entId");
                    Bundle bundle = new Bundle();
                    bundle.putString("entId", id);
                    bundle.putString("entName", info.getString("entName"));
                    // A missing customStatus or "0" opens EnterpriseFeaturesActivity, and any
                    // other value, such as "1", opens CustomEnterpriseInfoActivity. Both screens
                    // receive entId and entName.
                    if (info.getString("customStatus") == null || info.getString("customStatus").equals("0")) {
                        forward(EnterpriseFeaturesActivity.class, bundle);
                    } else {
                        forward(CustomEnterpriseInfoActivity.class, bundle);
                    }
                } else {
                    Log.e("IndexOut", "下标越界了");
                }
            });
            // Emptiness is judged on the whole accumulated list, so an empty load-more page keeps
            // the existing rows shown and the label hidden.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            // Both finish calls run on every response, which stops whichever animation started the
            // request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_enterprisae_list;
    }


}
