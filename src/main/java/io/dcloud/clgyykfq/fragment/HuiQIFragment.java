/*
 * Shows a searchable, paged list from FlAllInfoListPresenter in a RecyclerView with
 * pull-to-refresh and load-more. initData creates and attaches the presenter and asks for page 1.
 * The search key, refresh and load-more handlers set up in initView then request pages through
 * that same presenter, each time sending the current search text and a page size of 30. Each
 * success callback appends its rows to the shared resultList, hands it to the adapter and closes
 * the refresh indicators, while showError only rolls the page counter back. The handlers use the
 * presenter built in initData, so they depend on initData having run before any gesture.
 */
package io.dcloud.clgyykfq.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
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
import io.dcloud.clgyykfq.adapter.FlhqActivityAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.flAllInfoList.FlAllInfoListPresenter;
import io.dcloud.clgyykfq.mvp.flAllInfoList.FlAllInfoListView;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;
import io.dcloud.clgyykfq.wxapi.WXTools;

import java.util.ArrayList;
import java.util.List;

public class HuiQIFragment extends BaseFragment implements QueryAllInformationView, FlAllInfoListView {

    RecyclerView recyclerView;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    AppCompatTextView acTvContent;
    /**
     * Rows the adapter displays. It is cleared only on a new search or a refresh, and grows with
     * each successful response.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    FlhqActivityAdapter flhqActivityAdapter;
    FlAllInfoListPresenter flAllInfoListPresenter;
    /**
     * Page number of the latest request, starting at 1 and sent as a string with page size "30".
     * Load-more raises it before asking. showError lowers it again when it is above 1, so a failed
     * page 3 leaves it at 2 and the next load-more asks for 3 again.
     */
    int   page = 1;

    @Override
    public int getRootLayout() {
        return R.layout.fragment_hui_q_i;
    }

    @Override
    protected void initView(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        flhqActivityAdapter = new FlhqActivityAdapter(getActivity(), resultList);
        recyclerView.setAdapter(flhqActivityAdapter);
        // Only the keyboard's search action is handled; returning false for other actions lets the
        // EditText handle them normally.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // A new search starts over. The page goes back to 1 and old rows are dropped
                    // before the request, so the response is not appended to the previous query's
                    // rows.
                    page=1;
                    resultList.clear();
                    flAllInfoListPresenter.flAllInfoList("0", etSearch.getText().toString() + "", page + "", "30");
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request goes out 500 ms after the gesture. The refresh indicator stays up
                // until the response, success or error, calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        page = 1;
                        flAllInfoListPresenter.flAllInfoList("0", etSearch.getText().toString() + "", page + "", "30");
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the existing rows and asks for the next page; the success
                // callback appends that page to the end.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        flAllInfoListPresenter.flAllInfoList("0", etSearch.getText().toString() + "", page + "", "30");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        flAllInfoListPresenter = new FlAllInfoListPresenter();
        flAllInfoListPresenter.attachView(this);
        // The first load asks for page 1 with whatever the search field holds at this point.
        flAllInfoListPresenter.flAllInfoList("0", etSearch.getText().toString() + "", page + "", "30");
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> result) {
        // The work runs on the UI thread because it changes views and the list the adapter reads.
        getActivity().runOnUiThread(() -> {
            resultList.addAll(result);
            flhqActivityAdapter.setNewData(resultList);
            // The click listener is set again on every response. It reads resultList at click
            // time, so the position maps into the current rows. Rows here are opened with their
            // "noticeId" and the fixed type "18".
            flhqActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (resultList == null || resultList.size() == 0) {
                    return;
                }
                String huQiId = resultList.get(position).getString("noticeId");

                Bundle bundle = new Bundle();
                bundle.putString("id", huQiId);
                WXTools.gotoWxChar(getActivity(), huQiId, "18");

            });
            // The empty-state text shows only when no rows are loaded at all, not when a later
            // page comes back empty.
            if (resultList.size() == 0) {
                acTvContent.setVisibility(View.VISIBLE);
            } else {
                acTvContent.setVisibility(View.GONE);
            }
            // Both indicators are closed because the same callback ends either a refresh or a
            // load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void flAllInfoListSuccess(List<ExtendMap<String, Object>> result) {
        getActivity().runOnUiThread(() -> {
            resultList.addAll(result);
            flhqActivityAdapter.setNewData(resultList);
            // Unlike queryAllInformationSuccess, each row here is opened with its own "id" and
            // "type" fields.
            flhqActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (resultList == null || resultList.size() == 0) {
                    return;
                }
                ExtendMap<String, Object> data = resultList.get(position);
                String id = data.getString("id");
                String type = data.getString("type");
                WXTools.gotoWxChar(getActivity(), id, type);
            });
            if (resultList.size() == 0) {
                acTvContent.setVisibility(View.VISIBLE);
            } else {
                acTvContent.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showError(String error) {
        getActivity().runOnUiThread(() -> {
            // Rows already loaded stay as they are. Only the page counter is rolled back and the
            // indicators are closed.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
