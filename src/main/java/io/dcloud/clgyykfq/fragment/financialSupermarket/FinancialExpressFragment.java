/*
 * Shows a paged, searchable list of information items with pull-to-refresh and load-more, fetched
 * through QueryAllInformationPresenter. The fields page and resultList are shared by every path.
 * Search and refresh reset page to 1 and empty the list, and load-more increments page. Each
 * successful response appends its items to resultList, and showError undoes a load-more increment.
 * Every request passes the two fixed leading arguments, the etSearch text, the page and a page
 * size of 20. Callbacks are applied on the UI thread, and tapping a row opens
 * AllInformationActivity with that row's id.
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
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.adapter.FinancialExpressAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class FinancialExpressFragment extends BaseFragment implements QueryAllInformationView {
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // getActivity() is null once the fragment is detached; the callback is then dropped and
        // page is not rolled back.
        final android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // A failed load-more gives its page number back, so the next attempt asks for it again.
            if (page > 1) {
                page--;
            }
            // Both spinners are finished because this callback does not know whether a refresh or
            // a load-more started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    QueryAllInformationPresenter queryAllInformationPresenter;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    AppCompatTextView actvNoContentIv;
    FinancialExpressAdapter financialExpressAdapter;
    /**
     * Holds the 1-based number of the last requested page. For example, the initial load uses 1,
     * load-more raises it to 2, and if that request fails showError lowers it back to 1.
     */
    int page = 1;

    /**
     * The adapter receives this same list object in initView and again through setNewData, so
     * every appended page is kept here.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        financialExpressAdapter = new FinancialExpressAdapter(getActivity(), resultList);
        recyclerView.setAdapter(financialExpressAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    // The old results are cleared and the adapter notified before the request, so
                    // they disappear while the new first page loads.
                    resultList.clear();
                    financialExpressAdapter.notifyDataSetChanged();
                    queryAllInformationPresenter.queryAllInformation("13", "", etSearch.getText().toString(), page + "", "20");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset and request run 500 ms after the pull; the refresh indicator stays
                // until a success or error callback calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        resultList.clear();
                        financialExpressAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("13", "", etSearch.getText().toString(), page + "", "20");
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
                        // page is raised before the request is sent; showError lowers it again if
                        // the request fails.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("13", "", etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);

        // The first load uses page 1 and whatever text etSearch holds at this point.
        queryAllInformationPresenter.queryAllInformation("13", "", etSearch.getText().toString(), page + "", "20");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_financial_express;
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> infoList) {
        final android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Responses are appended, not replaced; after a search or refresh the list was already
            // cleared, so page 1 starts a fresh list.
            resultList.addAll(infoList);
            financialExpressAdapter.setNewData(resultList);

            // The listener is set again on every response; it reads resultList when clicked, so a
            // position indexes the full accumulated list.
            financialExpressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AllInformationActivity.class, bundle);
                }
            });

            // The empty-state view appears only when nothing has accumulated. An empty later page
            // leaves the earlier items showing.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
