/*
 * Shows a paged, searchable list of policy entries for one category, chosen by the "piType"
 * fragment argument, and loads them 50 at a time through QueryAllPoliciesByTypePresenter. initView
 * connects the adapter to the shared resultList and attaches the presenter. The search,
 * pull-to-refresh and load-more handlers then set page and call initData, which sends the request.
 * The presenter answers through queryAllPoliciesByTypeSuccess or showError, which append rows or
 * roll the page back and stop the refresh indicators on the UI thread. page and resultList are the
 * state all these paths share, so any reset must clear both together.
 */
package io.dcloud.clgyykfq.fragment.policyInfo;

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
import io.dcloud.clgyykfq.activity.ExampleEnterpriseActivity;
import io.dcloud.clgyykfq.adapter.OldPolicyInfoAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllPoliciesByType.QueryAllPoliciesByTypePresenter;
import io.dcloud.clgyykfq.mvp.queryAllPoliciesByType.QueryAllPoliciesByTypeView;

import java.util.ArrayList;
import java.util.List;

public class PolicyInfoFragment extends BaseFragment implements QueryAllPoliciesByTypeView {
    RecyclerView recyclerView;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    AppCompatTextView actvNoContentIv;
    OldPolicyInfoAdapter policyInfoAdapter;
    /**
     * One-based page sent with each request: load-more increments it, search and refresh reset it
     * to 1, and showError steps it back so a failed page is asked for again.
     */
    int page = 1;

    /**
     * Category index taken from the arguments; initData maps 0, 1 and 2 to type codes "1", "2" and
     * "3", and any other value sends no request at all.
     */
    int piType;
    /**
     * The adapter holds this same list, so appending here and notifying the adapter is enough to
     * update the screen; only search and refresh empty it.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    QueryAllPoliciesByTypePresenter queryAllPoliciesByTypePresenter;

    @Override
    protected void initView(View view) {
        // The fragment needs an arguments bundle; if the "piType" key is absent, getInt returns 0
        // and the first category is used.
        piType = getArguments().getInt("piType");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        policyInfoAdapter = new OldPolicyInfoAdapter(getActivity(), resultList);
        recyclerView.setAdapter(policyInfoAdapter);

        // initData calls this presenter, so initView must run before any data load is triggered.
        queryAllPoliciesByTypePresenter = new QueryAllPoliciesByTypePresenter();
        queryAllPoliciesByTypePresenter.attachView(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // Search starts again at page 1 and empties the list before requesting, so
                    // rows from the previous keyword are not mixed with the new results.
                    page = 1;
                    resultList.clear();
                    policyInfoAdapter.notifyDataSetChanged();
                    initData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload runs 500 ms after the pull; the list is cleared inside the delayed
                // task, so the old rows stay visible until then.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        policyInfoAdapter.notifyDataSetChanged();
                        page = 1;
                        initData();

                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: once pages 1 and 2 are shown, page becomes 3 and the next 50
                        // rows are appended; if that request fails, showError sets page back to 2.
                        page++;
                        initData();
                    }
                }, 500);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        switch (piType) {
            case 0:
                // The current search text is the keyword, page is sent as a string, and the page
                // size is always "50".
                queryAllPoliciesByTypePresenter.queryAllPoliciesByType("1", etSearch.getText().toString(), page + "", "50");
                break;
            case 1:
                queryAllPoliciesByTypePresenter.queryAllPoliciesByType("2", etSearch.getText().toString(), page + "", "50");
                break;
            case 2:
                queryAllPoliciesByTypePresenter.queryAllPoliciesByType("3", etSearch.getText().toString(), page + "", "50");

                break;
        }
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_policy_info;
    }

    @Override
    public void showError(String error) {
        getActivity().runOnUiThread(() -> {
            // Only pages after the first are rolled back, so page never drops below 1.
            if (page > 1) {
                page--;
            }
            // Both finish calls are made because the failure may belong to either a refresh or a
            // load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }


    @Override
    public void queryAllPoliciesByTypeSuccess(List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            resultList.addAll(list);
            // setNewData receives resultList itself, the list that was just appended to, rather
            // than only the new page.
            policyInfoAdapter.setNewData(resultList);
            // The listener is replaced on every successful load; position indexes resultList, and
            // the row's id is sent with infoType 1 to ExampleEnterpriseActivity.
            policyInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("infoType", 1);
                    forward(ExampleEnterpriseActivity.class, bundle);
                }
            });
            // The empty-state label appears only when nothing has been loaded at all, for example
            // when the first page of a search returns no rows.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);

            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }
}
