/*
 * Shows a searchable, paged list of records fetched through QueryAllInformationPresenter with "20"
 * as the first argument. BaseFragment runs initView and then initData, which creates the presenter
 * and asks for page 1. After that, the keyboard search action, pull-to-refresh and load-more send
 * further requests with the current search text. Each success appends the rows to resultList,
 * which the adapter shares, updates the empty-state text and ends both refresh indicators. An
 * error steps the page back and shows a toast, so page and resultList are the state that every
 * path reads and changes.
 */
package io.dcloud.clgyykfq.fragment.declaration;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.adapter.DeManageAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class DeManageFragment extends BaseFragment implements QueryAllInformationView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.actv_no_content_iv)
    AppCompatTextView actvNoContentIv;

    DeManageAdapter deManageAdapter;
    QueryAllInformationPresenter queryAllInformationPresenter;

    /**
     * A 1-based page number sent as a string. It is reset to 1 by search and refresh, raised by
     * load-more, and lowered by an error only while above 1.
     */
    int page = 1;
    /**
     * Holds every row received since the last reset. The adapter is built on this same list, and
     * item clicks index into it.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    @Override
    public int getRootLayout() {
        return R.layout.fragment_de_manage;
    }


    //初始化列表、回车查询及刷新加载
    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets resultList itself, so clearing the list and calling
        // notifyDataSetChanged empties the view right away.
        deManageAdapter = new DeManageAdapter(getActivity(), resultList);
        recyclerView.setAdapter(deManageAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Resets to page 1 and clears the shown rows before requesting, so the search
                // results replace the old list instead of being appended after it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索相关逻辑
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    deManageAdapter.notifyDataSetChanged();
                    // The arguments are, in order: "20", an empty string, the search text, the
                    // page as a string, and "20".
                    queryAllInformationPresenter.queryAllInformation("20","", etSearch.getText().toString(), page + "", "20");
                    return true; // 拦截系统处理时间重复搜索结果
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request waits 500 ms. The refresh indicator stays until finishRefresh runs
                // when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The clear and page reset happen inside the delayed task, so the old rows
                        // stay on screen during the wait.
                        resultList.clear();
                        deManageAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("20", "",etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request and showError lowers it again, so
                        // a failed load asks for the same page next time. For example, page 3
                        // fails, page drops to 2, and the next load-more requests 3 again.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("20", "",etSearch.getText().toString(), page + "", "20");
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
        // etSearch is already bound when this runs, so the first request carries its current text
        // with page 1.
        queryAllInformationPresenter.queryAllInformation("20", "",etSearch.getText().toString(), page + "", "20");
    }

    /**
     * Loading callbacks from the presenter are ignored; progress is shown only by the refresh
     * layout's indicators.
     */
    @Override
    public void showLoading(String description) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> resultList) {
        // All list and view changes run on the UI thread, whatever thread delivers the result.
        // getActivity() must be non-null here.
        getActivity().runOnUiThread(()->{
            // Rows are appended, never replaced. After a 20-row page 1 and a 20-row page 2,
            // resultList holds 40 rows.
            this.resultList.addAll(resultList);
            deManageAdapter.setNewData(this.resultList);
            // The listener is set again on each success. It reads the clicked row's "id" from
            // resultList and opens AllInformationActivity with it under the key "id".
            deManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = DeManageFragment.this.resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AllInformationActivity.class, bundle);
                }
            });


            // The empty-state check uses the whole accumulated list, so an empty later page keeps
            // the earlier rows visible and the text hidden.
            if (this.resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else actvNoContentIv.setVisibility(View.GONE);

            // Both indicators are finished because this callback cannot tell whether a refresh or
            // a load-more started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showError(String errorMsg) {
        getActivity().runOnUiThread(()->{
            // Only pages above 1 are stepped back, so page never drops below 1. The toast uses the
            // activity as its context.
            if (page > 1) page--;
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

}
