/*
 * Shows a paged grid of information records requested with type "1", and opens the detail screen
 * for a tapped cell. initData attaches the presenter at once but delays the first request by 1.5
 * s. Pull-to-refresh clears resultList and requests page 1 again, while load-more requests the
 * next page; every request asks for 20 items. queryAllInformationSuccess appends results and stops
 * the refresh or load-more indicator, and showError steps the page counter back so the same page
 * is requested on the next load-more.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.adapter.ExpoDispositionAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class ExpoDispositionFragment extends BaseFragment implements QueryAllInformationView {

    @BindView(R.id.fragment_disposition_expo_grid_view)
    GridView gridView;
    @BindView(R.id.fragment_disposition_expo_smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    QueryAllInformationPresenter queryAllInformationPresenter;
    ExpoDispositionAdapter expoDispositionAdapter;
    /**
     * The page last requested, starting at 1. Load-more increments it before querying, and
     * showError decrements it when it is above 1, so after a failure on page 3 the next load-more
     * asks for page 3 again.
     */
    int page = 1;

    /**
     * Backing list of the grid adapter. Changes here reach the screen only after
     * notifyDataSetChanged.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        expoDispositionAdapter = new ExpoDispositionAdapter(getActivity(), resultList);
        gridView.setAdapter(expoDispositionAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions match indexes in resultList because the adapter is built over
                // that list. Only the record's "id" is passed on.
                String infoId = resultList.get(position).getString("id");
                Bundle bundle = new Bundle();
                bundle.putString("id", infoId);
                forward(AllInformationActivity.class,bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        expoDispositionAdapter.notifyDataSetChanged();
                        page = 1;
                        // The positional arguments are the type "1", two empty strings, the page
                        // and the page size 20. Load-more and the first request use the same
                        // shape.
                        queryAllInformationPresenter.queryAllInformation("1", "", "", page + "", "20");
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
                        page = page + 1;
                        queryAllInformationPresenter.queryAllInformation("1", "", "", page + "", "20");
                    }
                }, 500);
            }
        });
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_disposition_expo;
    }

    @Override
    public void initData() {
        super.initData();
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        // The presenter is attached immediately, but the first page-1 request waits 1500 ms on a
        // main-thread Handler.
        new Handler().postDelayed(() -> {
            queryAllInformationPresenter.queryAllInformation("1", "", "", page + "", "20");
        }, 1500);
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            // Results are only appended, so a refresh depends on having cleared resultList before
            // it requests.
            resultList.addAll(list);
            expoDispositionAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        getActivity().runOnUiThread(() -> {
            // The guard keeps page at 1 or above, so an error on the first page does not move the
            // counter to 0.
            if (page > 1) {
                page = page - 1;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }


}
