/*
 * Shows a searchable, paged list of county industrial entries. Each request asks the presenter for
 * one page of 50 rows filtered by the search box text, and results arrive through
 * queryAllCountyIndustrialSuccess or showError. The page counter and resultList are shared by the
 * search, pull-to-refresh and load-more handlers: a search or refresh resets page to 1 and empties
 * the list, load-more advances page, and each success appends. initData creates the presenter that
 * every handler calls, so it must run before the user can search, refresh or load more. Tapping a
 * row opens AreaCountyIndustrialActivity with that row's id.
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
import io.dcloud.clgyykfq.mvp.queryAllCountyIndustrial.QueryAllCountyIndustrialPresenter;
import io.dcloud.clgyykfq.mvp.queryAllCountyIndustrial.QueryAllCountyIndustrialView;

import java.util.ArrayList;
import java.util.List;

public class AreaCountyIndustrialFragment extends BaseFragment implements QueryAllCountyIndustrialView {

    @BindView(R.id.et_fragment_industrial_search)
    EditText etSearch;

    @BindView(R.id.refresh_layout_industrial)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.industrial_recyclerView)
    RecyclerView recyclerView;
    AreaCountyIndustrialAdapter areaCountyIndustrialAdapter;
    QueryAllCountyIndustrialPresenter queryAllCountyIndustrialPresenter;

    /**
     * The 1-based page number of the last request sent. showError rolls it back when a load-more
     * fails.
     */
    int page = 1;
    /**
     * The same list instance is handed to the adapter and later to setNewData, so clearing or
     * appending here changes what the adapter holds.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();


    @Override
    public int getRootLayout() {
        return R.layout.fragment_area_county_industrial;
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
                    // Resetting page and clearing the list before the request makes the new
                    // results replace the old ones. Returning true consumes the search action.
                    page = 1;
                    resultList.clear();
                    queryAllCountyIndustrialPresenter.queryAllCountyIndustrial(
                            etSearch.getText().toString(), page + "", "50");

                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and requesting happen inside the task that runs 500 ms later, so the
                // old rows stay visible until it runs. The current search text is sent, which
                // keeps the active filter.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        resultList.clear();
                        page = 1;
                        queryAllCountyIndustrialPresenter.queryAllCountyIndustrial(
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

                        // Page advances before the request. For example, after page 2 a pull asks
                        // for page 3, and if that fails, showError puts page back to 2.
                        page++;
                        queryAllCountyIndustrialPresenter.queryAllCountyIndustrial(
                                etSearch.getText().toString(), page + "", "50");

                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        queryAllCountyIndustrialPresenter = new QueryAllCountyIndustrialPresenter();
        // Attaching before the first query lets the presenter deliver its result to this view.
        queryAllCountyIndustrialPresenter.attachView(this);

        // First load uses an empty keyword, page 1 and 50 rows. The page field and the list are
        // reset to match.
        page = 1;
        resultList.clear();
        queryAllCountyIndustrialPresenter.queryAllCountyIndustrial("", "1", "50");

    }

    @Override
    public void queryAllCountyIndustrialSuccess(List<ExtendMap<String, Object>> list) {

        // A result that arrives after the fragment has lost its activity is dropped. runOnUiThread
        // runs the update at once when already on the main thread and posts it otherwise.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(()->{
            // Appends the page. An empty list adds nothing but still ends the indicators. The
            // click listener is set again on each success, replacing the previous one. Position
            // indexes resultList directly, and areaType 0 is sent here where the park-tour list
            // sends 1.
            resultList.addAll(list);
            areaCountyIndustrialAdapter.setNewData(resultList);
            areaCountyIndustrialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    String id = resultList.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("areaType", 0);
                    forward(AreaCountyIndustrialActivity.class, bundle);

                }
            });
            // Both indicators are finished whichever one started the request.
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
        if (getActivity() == null) return;
        getActivity().runOnUiThread(()->{
            // The message is not shown. Only a failed load-more is rolled back, since page 1 stays
            // 1, and a failed search or refresh leaves the list as it was cleared before the
            // request.
            if (page > 1) page--;
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

}
