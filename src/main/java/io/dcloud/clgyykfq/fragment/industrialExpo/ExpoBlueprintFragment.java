/*
 * Shows a paged, searchable list of blueprint records in a RecyclerView backed by the shared
 * resultList. initView wires the keyboard search action, pull-to-refresh and load-more so that
 * each either clears or extends resultList, then asks the presenter for a page of 20 using the
 * current search text. initData creates the presenter after a short delay and fetches page 1 with
 * an empty keyword. Results arrive through queryAllBlueprintSuccess, which appends them to
 * resultList on the UI thread, binds the item click that opens the detail screen, and stops any
 * running refresh or load-more indicator.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.os.Bundle;
import android.os.Handler;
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
import io.dcloud.clgyykfq.activity.UniversalInfoActivity;
import io.dcloud.clgyykfq.adapter.ExpoBlueprintAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllBlueprint.QueryAllBlueprintPresenter;
import io.dcloud.clgyykfq.mvp.queryAllBlueprint.QueryAllBlueprintView;

import java.util.ArrayList;
import java.util.List;

public class ExpoBlueprintFragment extends BaseFragment implements QueryAllBlueprintView {

    @BindView(R.id.fragment_blueprint_expo_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_blueprint_expo_et_search)
    EditText etSearch;
    @BindView(R.id.fragment_blueprint_expo_smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built over resultList itself, so the screen changes by clearing or appending
     * to that list and then notifying the adapter.
     */
    ExpoBlueprintAdapter expoBlueprintAdapter;
    /**
     * Created only inside initData's delayed task; the listeners set in initView expect it to
     * exist by the time they fire.
     */
    QueryAllBlueprintPresenter queryAllBlueprintPresenter;
    /**
     * The 1-based page last requested. Search and refresh reset it to 1, and load-more adds one
     * before querying, so two load-mores after a refresh request pages 2 and then 3.
     */
    int page = 1;
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        expoBlueprintAdapter = new ExpoBlueprintAdapter(getActivity(), resultList);
        recyclerView.setAdapter(expoBlueprintAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled. Returning true consumes it; any other
                // action returns false, so the EditText keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    // The list is emptied before the query because the success callback only
                    // appends. Without this, the new keyword's results would pile onto the old
                    // ones.
                    resultList.clear();
                    expoBlueprintAdapter.notifyDataSetChanged();
                    queryAllBlueprintPresenter.queryAllBlueprint(etSearch.getText().toString(), "1", "20");
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits 500 ms, then resets the list and re-queries page 1 with the current search
                // text. The refresh indicator keeps running until the success callback calls
                // finishRefresh.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        expoBlueprintAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllBlueprintPresenter.queryAllBlueprint(etSearch.getText().toString(), page + "", "20");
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
                        // The page is advanced before the request, so the next 20 results for the
                        // same keyword are appended after the existing ones.
                        page = page + 1;
                        queryAllBlueprintPresenter.queryAllBlueprint(etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_blueprint_expo;
    }

    @Override
    public void initData() {
        super.initData();
        // Creating the presenter, attaching it and requesting page 1 (empty keyword, page size 20)
        // all run 100 ms later on a main-thread Handler.
        new Handler().postDelayed(() -> {
            queryAllBlueprintPresenter = new QueryAllBlueprintPresenter();
            queryAllBlueprintPresenter.attachView(this);
            queryAllBlueprintPresenter.queryAllBlueprint("", "1", "20");
        }, 100);
    }

    @Override
    public void queryAllBlueprintSuccess(List<ExtendMap<String, Object>> list) {
        // Updates go through runOnUiThread, so list and view changes run on the UI thread
        // whichever thread the presenter calls back on.
        getActivity().runOnUiThread(() -> {
            resultList.addAll(list);
            // setNewData receives the same resultList the adapter already holds, which redraws the
            // whole list after the append.
            expoBlueprintAdapter.setNewData(resultList);
            expoBlueprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked position indexes straight into resultList because the adapter
                    // shows that list. The record's "id" and gotoType 1 are passed to
                    // UniversalInfoActivity.
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("gotoType", 1);
                    forward(UniversalInfoActivity.class, bundle);
                }
            });
            // Both finish calls are made because this one callback serves refresh, load-more and
            // search requests alike.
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

    }
}
