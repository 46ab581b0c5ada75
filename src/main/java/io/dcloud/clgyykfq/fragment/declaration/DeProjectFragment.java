/*
 * Shows a searchable, paged list of records fetched through QueryAllInformationPresenter with "19"
 * as the first argument. After initView wires the adapter, search, refresh and load-more, initData
 * creates the presenter and requests page 1. Each later request sends the current search text and
 * page. Success appends rows to the shared resultList, updates the empty-state text and ends both
 * indicators. Errors only step the page back and end the indicators. Both callbacks return early
 * once the fragment has no activity.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.adapter.DeProjectAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class DeProjectFragment extends BaseFragment implements QueryAllInformationView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.actv_no_content_iv)
    AppCompatTextView actvNoContentIv;

    DeProjectAdapter deProjectAdapter;
    QueryAllInformationPresenter queryAllInformationPresenter;

    /**
     * A 1-based page sent as a string. Search and refresh reset it to 1, load-more raises it, and
     * errors lower it while it is above 1.
     */
    int page = 1;
    /**
     * Rows gathered since the last reset. It is the adapter's own list and the source for
     * item-click lookups.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    public int getRootLayout() {
        return R.layout.fragment_de_project;
    }

    @Override
    protected void initView(View view) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds resultList itself, so clearing it and calling notifyDataSetChanged
        // blanks the view immediately.
        deProjectAdapter = new DeProjectAdapter(getActivity(), resultList);
        recyclerView.setAdapter(deProjectAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, page and rows are reset before the query so the
                // results start a fresh list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索相关逻辑
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    deProjectAdapter.notifyDataSetChanged();
                    // The arguments are, in order: "19", an empty string, the search text, the
                    // page as a string, and "20".
                    queryAllInformationPresenter.queryAllInformation("19","", etSearch.getText().toString(), page + "", "20");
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
                        // The clear runs only when the delayed task fires, so current rows remain
                        // during the wait.
                        resultList.clear();
                        deProjectAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("19", "",etSearch.getText().toString(), page + "", "20");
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
                        // The page is incremented before sending. showError undoes this, so a
                        // failed page is asked for again on the next load-more, e.g. 4 fails, page
                        // goes back to 3, and the retry asks for 4.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("19", "",etSearch.getText().toString(), page + "", "20");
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
        // The first request uses page 1 and whatever text etSearch holds once bound.
        queryAllInformationPresenter.queryAllInformation("19", "",etSearch.getText().toString(), page + "", "20");
    }

    /**
     * Presenter loading callbacks are ignored; the refresh layout alone indicates progress.
     */
    @Override
    public void showLoading(String description) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> resultList) {
        // Drops the response if the fragment is detached, since getActivity() is then null and no
        // UI thread can be reached through it.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(()->{
            // The page is appended to earlier rows. For example, two pages of 20 give 40 rows.
            this.resultList.addAll(resultList);
            deProjectAdapter.setNewData(this.resultList);
            // Set again on each success. A click reads the "id" of the row at that position and
            // opens AllInformationActivity with it under the key "id".
            deProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = DeProjectFragment.this.resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AllInformationActivity.class, bundle);
                }
            });


            // Checks the whole accumulated list, so the empty-state text appears only when nothing
            // has been loaded since the last reset.
            if (this.resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else actvNoContentIv.setVisibility(View.GONE);

            // Both indicators are ended because this callback serves every kind of request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showError(String errorMsg) {
        // When detached, the error is dropped. Otherwise the user sees no message, and only the
        // page and indicators change.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(()->{
            // Keeps page at 1 or more when the first page fails.
            if (page > 1) page--;
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

}
