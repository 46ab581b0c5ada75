/*
 * Lists investment news items for one industry chain, with keyword search, pull-to-refresh and
 * paging. A layout panel shows when a response carries no list. Requests go through
 * QueryAllInvestmentNewsById_101Presenter in the order keyword, industry id, page, page size 50.
 * Search and refresh clear resultList and ask for page 1, load-more raises page and appends, and a
 * failure steps page back. Tapping a row opens ChainImportantInfoActivity with that row's "id".
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.ChainImportantInfoActivity;
import io.dcloud.clgyykfq.adapter.ChainInformationAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInvestmentNewsById_101.QueryAllInvestmentNewsById_101Presenter;
import io.dcloud.clgyykfq.mvp.queryAllInvestmentNewsById_101.QueryAllInvestmentNewsById_101View;

import java.util.ArrayList;
import java.util.List;

public class ChainImportantFragment extends BaseFragment implements QueryAllInvestmentNewsById_101View{

    LinearLayout llState1;
    LinearLayout llState2;
    RecyclerView recyclerView;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    QueryAllInvestmentNewsById_101Presenter queryAllInvestmentNewsById_101Presenter;
    ChainInformationAdapter chainInformationAdapter;
    /**
     * Page last requested, counting from 1; it rises on load-more and is reset to 1 by search and
     * refresh.
     */
    int page = 1;
    /**
     * Accumulated rows across pages; item positions from the adapter index into this list.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    private int industryId = 1;



    @Override
    protected void initView(View mView) {

        Bundle arguments = getArguments();
        // A missing "industryId" key gives 0 here, not the field's default of 1.
        industryId = arguments.getInt("industryId");
        String title = arguments.getString("title");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        chainInformationAdapter = new ChainInformationAdapter(getActivity(), resultList);
        recyclerView.setAdapter(chainInformationAdapter);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action triggers a query; it hides the keyboard, empties the
                // list, and asks for page 1 with the typed keyword. Any other action returns false
                // so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page=1;
                    resultList.clear();
                    chainInformationAdapter.notifyDataSetChanged();
                    // Unlike the enterprise list, this presenter takes the keyword first and the
                    // industry id second.
                    queryAllInvestmentNewsById_101Presenter.queryAllInvestmentNewsById_101(etSearch.getText().toString(),
                            industryId+"","1","50");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload is delayed by 500 ms on the layout's thread, and the old rows stay
                // visible until it fires.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        chainInformationAdapter.notifyDataSetChanged();
                        page = 1;

                        queryAllInvestmentNewsById_101Presenter.queryAllInvestmentNewsById_101(etSearch.getText().toString(),
                                industryId+"",page+"","50");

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
                        // For example, page goes from 1 to 2 before asking; if that load fails,
                        // showError returns it to 1 so the next pull retries page 2.
                        page++;
                        queryAllInvestmentNewsById_101Presenter.queryAllInvestmentNewsById_101(etSearch.getText().toString(),
                                industryId+"",page+"","50");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        queryAllInvestmentNewsById_101Presenter = new QueryAllInvestmentNewsById_101Presenter();
        queryAllInvestmentNewsById_101Presenter.attachView(this);
        // The first load sends an empty keyword, page "1" and size "50".
        queryAllInvestmentNewsById_101Presenter.queryAllInvestmentNewsById_101("",industryId+"","1","50");


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showError(String s) {
        // The page counter stays at least 1. Both indicators are finished since either a refresh
        // or a load-more may be waiting.
        getActivity().runOnUiThread(() -> {
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllInvestmentNewsById_101Success(List<ExtendMap<String, Object>> result) {

        getActivity().runOnUiThread(() -> {
            // A null list shows llState1 and keeps any rows already loaded. A non-null list, even
            // an empty one, shows llState2 and is appended to the existing rows.
            if (result != null) {

                llState1.setVisibility(View.GONE);
                llState2.setVisibility(View.VISIBLE);

                resultList.addAll(result);
                chainInformationAdapter.setNewData(resultList);
                // The listener is replaced on each success and reads resultList when tapped, so
                // the row at position 60 is the tenth item of page 2.
                chainInformationAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String id = resultList.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(ChainImportantInfoActivity.class, bundle);
                });

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }else{
                llState1.setVisibility(View.VISIBLE);
                llState2.setVisibility(View.GONE);
                // Both indicators are stopped on this branch too, so a pull never stays spinning
                // when the response carries no list.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

        });

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_chain_important;
    }

}
