/*
 * Shows a paged, searchable list of funding items with pull-to-refresh and load-more, fetched
 * through QueryAllFundingModelPresenter. The fields page and resultList are shared across all
 * paths. Search and refresh set page to 1 and clear the list, and load-more increments page. Each
 * successful response appends to resultList, and showError undoes a load-more increment. Requests
 * pass the etSearch keyword, the page and a page size of 50. Tapping a row opens
 * FinancingProjectActivity with that row's id.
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
import io.dcloud.clgyykfq.activity.FinancingProjectActivity;
import io.dcloud.clgyykfq.adapter.FinancingProjectAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllFundingModel.QueryAllFundingModelPresenter;
import io.dcloud.clgyykfq.mvp.queryAllFundingModel.QueryAllFundingModelView;

import java.util.ArrayList;
import java.util.List;

public class FinancingProjectFragment extends BaseFragment implements QueryAllFundingModelView {
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Runs the page rollback and spinner shutdown on the UI thread, where the refresh layout
        // must be touched.
        getActivity().runOnUiThread(() -> {
            // Only load-more pushes page above 1, so a failure there returns page to the last
            // loaded page and the next pull retries it.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    QueryAllFundingModelPresenter queryAllFundingModelPresenter;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    AppCompatTextView actvNoContentIv;
    FinancingProjectAdapter financingProjectAdapter;
    /**
     * Holds the 1-based number of the last requested page, passed to the presenter as a string.
     */
    int page = 1;

    /**
     * This list is shared with the adapter from initView onward and collects every appended page.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        financingProjectAdapter = new FinancingProjectAdapter(getActivity(), resultList);
        recyclerView.setAdapter(financingProjectAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    // The list is cleared before the first-page request, so that request's items
                    // replace the previous results rather than following them.
                    resultList.clear();

                    queryAllFundingModelPresenter.queryAllFundingModel(etSearch.getText().toString(), page + "", "50");

                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset and first-page request run 500 ms after the pull, and the refresh
                // spinner runs until a callback finishes it.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        resultList.clear();
                        page = 1;
                        queryAllFundingModelPresenter.queryAllFundingModel(etSearch.getText().toString(), page + "", "50");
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
                        // page is raised before the request; showError lowers it if the request
                        // fails.
                        page++;
                        queryAllFundingModelPresenter.queryAllFundingModel(etSearch.getText().toString(), page + "", "50");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        queryAllFundingModelPresenter = new QueryAllFundingModelPresenter();
        queryAllFundingModelPresenter.attachView(this);

        // The first load sends an empty keyword and page 1, not the etSearch text.
        queryAllFundingModelPresenter.queryAllFundingModel("", page + "", "50");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_financing_project;
    }

    @Override
    public void queryAllFundingModelSuccess(List<ExtendMap<String, Object>> fundingModelList) {
        getActivity().runOnUiThread(() -> {
            // The response is appended to resultList, then handed to the adapter through
            // setNewData.
            resultList.addAll(fundingModelList);
            financingProjectAdapter.setNewData(resultList);


            // Set again on each response; the click reads resultList at that moment, so positions
            // cover all accumulated rows.
            financingProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(FinancingProjectActivity.class, bundle);
                }
            });

            // The empty view depends on the total accumulated count, not on the size of the latest
            // page.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            // Both spinners are finished since either gesture may have sent this request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });

    }
}
