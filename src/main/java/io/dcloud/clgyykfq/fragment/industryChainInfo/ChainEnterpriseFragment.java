/*
 * Lists the enterprises of one industry chain in a pull-to-refresh RecyclerView with keyword
 * search and paging. Each request goes through QueryAllCorporateNewsPresenter with the industry
 * id, the search text, an empty third argument, a page number and a page size of 50. page and
 * resultList are shared by every path: search and refresh clear the list and restart at page 1,
 * load-more raises page and appends, and showError steps page back after a failure. Tapping a row
 * opens one of two enterprise activities, chosen by the row's customStatus.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

/***
 * 产业链企业
 * ***/
public class ChainEnterpriseFragment extends BaseFragment implements QueryAllCorporateNewsView {

    RecyclerView recyclerView;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    QueryAllCorporateNewsPresenter queryAllCorporateNewsPresenter;
    ChainEnterpriseAdapter chainEnterpriseAdapter;
    /**
     * Number of the page last requested, counting from 1.
     */
    int page = 1;
    /**
     * Rows received so far, in arrival order; item clicks index into this list by position.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    private int industryId = 1;



    @Override
    protected void initView(View mView) {

        Bundle arguments = getArguments();
        industryId = arguments.getInt("industryId");
        String title = arguments.getString("title");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return super.canScrollVertically();
            }
        });

        chainEnterpriseAdapter = new ChainEnterpriseAdapter(getActivity(), resultList);
        recyclerView.setAdapter(chainEnterpriseAdapter);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query: it drops all rows and asks for
                // page 1 with the current text. Returning true consumes the action, and false
                // leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page=1;
                    resultList.clear();
                    chainEnterpriseAdapter.notifyDataSetChanged();
                    queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId+"",
                            etSearch.getText().toString(),"","1","50");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request goes out 500 ms after the pull, on the layout's thread, and the list
                // is cleared at that moment, not when the pull starts.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        chainEnterpriseAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId+"",
                                etSearch.getText().toString(),"",page+"","50");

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
                        // page rises before the request, e.g. from 2 to 3. If that request fails,
                        // showError puts it back to 2, so the next load-more asks for page 3
                        // again.
                        page++;
                        queryAllCorporateNewsPresenter.queryAllCorporateNews(industryId+"",
                                etSearch.getText().toString(),"",page+"","50");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        queryAllCorporateNewsPresenter = new QueryAllCorporateNewsPresenter();
        queryAllCorporateNewsPresenter.attachView(this);
        // The first load asks for page 1 with a page size of 50 and no keyword.
        queryAllCorporateNewsPresenter.queryAllCorporateNews(""+industryId,"","","1","50");

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showError(String s) {
        // page never drops below 1, so a failed first-page load leaves it at 1. Both finish calls
        // run because nothing records whether a refresh or a load-more is pending.
        getActivity().runOnUiThread(() -> {
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllCorporateNewsSuccess(List<ExtendMap<String, Object>> result) {

        // Results are appended, so a search or refresh relies on the list having been cleared
        // before its request.
        getActivity().runOnUiThread(() -> {

            resultList.addAll(result);
            chainEnterpriseAdapter.setNewData(resultList);
            // The listener is set again on every success. It reads resultList at click time, so
            // position maps into the whole accumulated list.
            chainEnterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
                ExtendMap<String, Object> enterprise = resultList.get(position);
                String entId = enterprise.getString("entId");
                String entName = enterprise.getString("entName");

                Bundle bundle = new Bundle();
                bundle.putString("entId", entId);
                bundle.putString("entName",entName);
                // A customStatus of null or "0" opens EnterpriseFeaturesActivity, and any other
                // value, such as "1", opens CustomEnterpriseInfoActivity; both get entId and
                // entName.
                if(enterprise.getString("customStatus")!=null && !enterprise.getString("customStatus").equals("0") ){
                    forward(CustomEnterpriseInfoActivity.class, bundle);
                }else{
                    forward(EnterpriseFeaturesActivity.class, bundle);
                }


            });
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_chain_enterprise;
    }

}
