/*
 * Shows a searchable, paged list of park tour entries using the same adapter as the county
 * industrial list. Requests for 50 rows per page go through the presenter and come back via
 * queryAllTheParkTourSuccess or showError. Search and pull-to-refresh set page to 1 and empty
 * resultList, load-more advances page, and each success appends to the list the adapter shows. The
 * presenter is created only in initData, which therefore has to run before any handler fires. A
 * tapped row opens AreaCountyIndustrialActivity with its id and areaType 1.
 */
package io.dcloud.clgyykfq.fragment.areaCountyPark;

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

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AreaCountyIndustrialActivity;
import io.dcloud.clgyykfq.adapter.AreaCountyIndustrialAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllTheParkTour.QueryAllTheParkTourPresenter;
import io.dcloud.clgyykfq.mvp.queryAllTheParkTour.QueryAllTheParkTourView;

import java.util.ArrayList;
import java.util.List;

public class TheParkTourFragment extends BaseFragment implements QueryAllTheParkTourView {

    @BindView(R.id.et_fragment_parkTour_search)
    EditText etSearch;

    @BindView(R.id.refresh_layout_parkTour)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.parkTour_recyclerView)
    RecyclerView recyclerView;
    AreaCountyIndustrialAdapter areaCountyIndustrialAdapter;

    QueryAllTheParkTourPresenter queryAllTheParkTourPresenter;


    /**
     * The current 1-based page. The three handlers and showError read and change it.
     */
    int page = 1;
    /**
     * Shared with the adapter by reference, so clear and addAll here decide what the list shows
     * after setNewData.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    public int getRootLayout() {
        return R.layout.fragment_the_park_tour;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaCountyIndustrialAdapter = new AreaCountyIndustrialAdapter(getActivity(), resultList);
        recyclerView.setAdapter(areaCountyIndustrialAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否点击了搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    hideKeyboard(etSearch);
                    // A new keyword starts over from page 1 with an empty list. The text is read
                    // when the request is sent.
                    page = 1;
                    resultList.clear();
                    queryAllTheParkTourPresenter.queryAllTheParkTour(
                            etSearch.getText().toString(), page + "", "50");

                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Runs 500 ms after the pull. Only then is the list cleared and page 1
                        // requested with the current search text, so a refresh keeps the active
                        // filter.
                        resultList.clear();
                        page = 1;
                        queryAllTheParkTourPresenter.queryAllTheParkTour(
                                etSearch.getText().toString(), page + "", "50");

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

                        // For example, page 1 becomes 2 before the request, and showError returns
                        // it to 1 if the request fails.
                        page++;
                        queryAllTheParkTourPresenter.queryAllTheParkTour(
                                etSearch.getText().toString(), page + "", "50");

                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        queryAllTheParkTourPresenter = new QueryAllTheParkTourPresenter();
        queryAllTheParkTourPresenter.attachView(this);
        // The first load passes an empty keyword and the literal page "1", which matches the reset
        // page value.
        page = 1;
        resultList.clear();
        queryAllTheParkTourPresenter.queryAllTheParkTour("", "1", "50");

    }

    @Override
    public void queryAllTheParkTourSuccess(List<ExtendMap<String, Object>> list) {

        // Skips the update when the fragment has no activity, since runOnUiThread is called on
        // that activity.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(()->{
            // Appends rather than replaces, so a page-1 load relies on the clear done before the
            // request.
            resultList.addAll(list);
            areaCountyIndustrialAdapter.setNewData(resultList);
            // The listener is replaced on each success. Position maps straight into resultList
            // because the adapter shows that same list.
            areaCountyIndustrialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    String id = resultList.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    // The industrial list opens the same activity with 0 here instead.
                    bundle.putInt("areaType", 1);
                    forward(AreaCountyIndustrialActivity.class, bundle);

                }
            });
            // Calling both ends whichever indicator is active, covering both refresh and
            // load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(()->{
            // Undoes the load-more increment. At page 1 there is nothing to undo, and the error
            // text is not shown.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
