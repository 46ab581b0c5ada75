/*
 * Shows a searchable, paged list fetched through QueryAllInformationPresenter with "2" as the
 * first argument, in a RecyclerView inside a SmartRefreshLayout. initData makes the first request.
 * The search action, pull-to-refresh and load-more listeners set up in initView reset or advance
 * page and then request again with the current search text. Every response goes to
 * queryAllInformationSuccess, which appends to resultList, the same list the adapter was built on,
 * and ends both spinners. showError ends them too and rolls page back after a failed load-more.
 * Tapping a row opens AllInformationActivity with that row's "id".
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MoreNotificationAdapter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class MoreNotificationActivity extends BaseActivity implements QueryAllInformationView {
    Toolbar toolbar;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    EditText etSearch;
    AppCompatTextView actvNoContentIv;

    QueryAllInformationPresenter queryAllInformationPresenter;
    MoreNotificationAdapter moreNotificationAdapter;
    /**
     * Page number sent with each request, turned into a string by page + "". It starts at 1,
     * search and refresh reset it to 1, load-more raises it, and showError lowers it again.
     */
    int page = 1;
    /**
     * Rows of every page loaded since the last reset, in arrival order. The adapter is constructed
     * on this same list, so clearing it and calling notifyDataSetChanged empties the screen.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_notification;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "通知公告");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreNotificationAdapter = new MoreNotificationAdapter(this, resultList);
        recyclerView.setAdapter(moreNotificationAdapter);
        // On the keyboard's search action the list is cleared and the adapter notified before the
        // request, so old rows vanish at once and the response fills an empty list. Returning true
        // consumes the action; any other action returns false and gets default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    moreNotificationAdapter.notifyDataSetChanged();
                    queryAllInformationPresenter.queryAllInformation("2", "",
                            etSearch.getText().toString(), page + "", "20");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request runs 500 ms later. The refresh spinner stays until
                // queryAllInformationSuccess or showError calls finishRefresh.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing happens inside the delayed runnable, so the old rows stay
                        // visible during the 500 ms before the request goes out.
                        resultList.clear();
                        moreNotificationAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("2", "",
                                etSearch.getText().toString(), page + "", "20");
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
                        // page is raised before the request. With page at 1 the request asks for
                        // "2"; if it fails, showError puts page back to 1, so the next load-more
                        // asks for "2" again.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("2", "",
                                etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        // The first request uses page 1 and whatever text the search box holds now. The listeners
        // from initView call queryAllInformationPresenter, which is only created here.
        queryAllInformationPresenter.queryAllInformation("2", "",
                etSearch.getText().toString(), page + "", "20");
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        // runOnUiThread makes the list and view changes happen on the UI thread, whichever thread
        // delivers the result. Rows are appended, so pages accumulate until a search or refresh
        // clears resultList.
        runOnUiThread(()->{
            resultList.addAll(list);
            moreNotificationAdapter.setNewData(resultList);
            // The listener is set again on every response. It reads resultList at click time, so
            // position maps to the row currently shown at that index.
            moreNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (null != resultList && resultList.size() != 0) {
                        String id = resultList.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        forward(AllInformationActivity.class, bundle);
                    }
                }
            });
            // Depends on the whole accumulated list: an empty later page leaves the empty-state
            // view hidden while earlier rows remain.
            if (resultList.size() ==0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            // Both finish calls run on every response, because one callback serves the first load,
            // search, refresh and load-more alike.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showError(String msg) {
        runOnUiThread(()->{
            // A failed load-more keeps the page it had before the increment.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void hideLoading() {

    }

}
