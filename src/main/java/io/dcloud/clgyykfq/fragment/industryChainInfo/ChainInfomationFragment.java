/*
 * Lists reference information for one industry chain, with keyword search, pull-to-refresh and
 * paging, through QueryAllReferenceInfoPresenter. Every request passes the search text, the
 * industry id, a page number and a page size of 50. resultList and page are shared state: search
 * and refresh reset both, load-more appends the next page, and showError steps page back after a
 * failure. Tapping an item opens ChainInformationInfoActivity with that item's "id".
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.ChainInformationInfoActivity;
import io.dcloud.clgyykfq.adapter.ChainInformationAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllReferenceInfo.QueryAllReferenceInfoPresenter;
import io.dcloud.clgyykfq.mvp.queryAllReferenceInfo.QueryAllReferenceInfoView;

import java.util.ArrayList;
import java.util.List;

public class ChainInfomationFragment extends BaseFragment implements QueryAllReferenceInfoView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    EditText etSearch;
    /**
     * Rows from all pages loaded so far; click positions index into this list.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    QueryAllReferenceInfoPresenter queryAllReferenceInfoPresenter;
    ChainInformationAdapter chainInformationAdapter;
    /**
     * Page last requested, counting from 1; load-more raises it before sending.
     */
    int page = 1;
    private int industryId = 1;



    @Override
    protected void initView(View mView) {
        Bundle arguments = getArguments();
        // getInt gives 0 when the argument is missing, which overwrites the default 1.
        industryId = arguments.getInt("industryId");
        String title = arguments.getString("title");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        chainInformationAdapter = new ChainInformationAdapter(getActivity(), resultList);
        recyclerView.setAdapter(chainInformationAdapter);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action runs a query: the keyboard is hidden, the rows are
                // dropped and page 1 is requested with the typed keyword. Returning true marks the
                // action as handled; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page=1;
                    resultList.clear();
                    chainInformationAdapter.notifyDataSetChanged();
                    queryAllReferenceInfoPresenter.queryAllReferenceInfo(etSearch.getText().toString(),
                            industryId+"","1","50");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload runs 500 ms after the pull on the layout's thread, clearing the rows
                // just before the new request is sent.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        resultList.clear();
                        chainInformationAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllReferenceInfoPresenter.queryAllReferenceInfo(etSearch.getText().toString(),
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
                        // With page at 3 this asks for page 4. On failure showError puts page back
                        // to 3, so the next pull asks for page 4 again.
                        page++;
                        queryAllReferenceInfoPresenter.queryAllReferenceInfo(etSearch.getText().toString(),
                                industryId+"",page+"","50");
                    }
                }, 500);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        queryAllReferenceInfoPresenter = new QueryAllReferenceInfoPresenter();
        queryAllReferenceInfoPresenter.attachView(this);
        // The first request sends an empty keyword and page "1", with 50 rows per page.
        queryAllReferenceInfoPresenter.queryAllReferenceInfo("",industryId+"","1","50");

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showError(String s) {
        // page is decremented only above 1, so a failed first load leaves it at 1. Both indicators
        // are finished because the pending action is not tracked.
        getActivity().runOnUiThread(() -> {
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllReferenceInfoSuccess(List<ExtendMap<String, Object>> result) {

        getActivity().runOnUiThread(() -> {
            // The new page is appended after the existing rows, so after a search or refresh the
            // list must already be empty for the view to start over.
            resultList.addAll(result);
            chainInformationAdapter.setNewData(resultList);
            // A new listener is attached on each success. It looks up resultList when clicked, so
            // with 50 rows per page, position 75 is the 26th row of page 2.
            chainInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(ChainInformationInfoActivity.class, bundle);
                }
            });

            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_chain_infomation;
    }

}
