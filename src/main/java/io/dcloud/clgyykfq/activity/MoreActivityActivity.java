/*
 * Shows a searchable, paged list of information records loaded through
 * QueryAllInformationPresenter, 20 per page, with pull-to-refresh and load-more. Every request
 * passes the fixed arguments "3" and "", the current search text, the page number and the page
 * size. The presenter answers through queryAllInformationSuccess or showError, and both run on the
 * UI thread. Those two callbacks share page and resultList with the search, refresh and load-more
 * paths: page is reset to 1 when a search or refresh clears the list, and raised by one for
 * load-more. Tapping a row opens AllInformationActivity with that row's id.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import io.dcloud.clgyykfq.adapter.MoreActivityAdapter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QueryAllInformationView so the presenter attached in initData can report results and
 * errors back here.
 */
public class MoreActivityActivity extends BaseActivity implements QueryAllInformationView {

    Toolbar toolbar;
    TextView tvTitle;
    AppCompatTextView actvNoContentIv;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rlSearch;
    AppCompatImageView acivSearch;
    EditText etSearch;
    /**
     * Shown at the end of initView; nothing else in this class changes its visibility.
     */
    View isSearch;

    /**
     * The adapter is built around resultList itself, so changes made to that list in place show up
     * after notifyDataSetChanged.
     */
    MoreActivityAdapter moreActivityAdapter;
    QueryAllInformationPresenter queryAllInformationPresenter;

    /**
     * The page number is 1-based and is sent as a string; it goes back to 1 on search and refresh
     * and is raised by one for load-more.
     */
    int page = 1;
    /**
     * The list is cleared and appended in place and never replaced, so the adapter and the item
     * click handler always read the same instance.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    /**
     * Only tvSearchBtn triggers a search; runSearch reads etSearch itself rather than the local
     * copy taken here.
     */
    public void onSearchBtn(View view){
        switch (view.getId()){
            case R.id.tvSearchBtn:
                String search = etSearch.getText().toString();
                runSearch();
                break;
        }
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "惠企活动");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreActivityAdapter = new MoreActivityAdapter(this, resultList);
        recyclerView.setAdapter(moreActivityAdapter);

        // Returning true for the IME search action consumes it; any other action returns false so
        // the keyboard keeps its default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    moreActivityAdapter.notifyDataSetChanged();
                    queryAllInformationPresenter.queryAllInformation(
                            "3",
                            "",
                            etSearch.getText().toString(),
                            page + "",
                            "20");
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request starts 500 ms after the pull gesture. The refresh indicator stays up
                // until queryAllInformationSuccess or showError finishes it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is emptied before page 1 is requested, so the success
                        // callback's append replaces the old rows instead of adding to them.
                        resultList.clear();
                        moreActivityAdapter.notifyDataSetChanged();
                        //重置加载页码
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation(
                                "3",
                                "",
                                etSearch.getText().toString(),
                                page + "",
                                "20");
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current rows and asks for the next page; if the request
                // fails, showError lowers page again, so a failed page 2 request leaves page at 1
                // and the next pull asks for page 2 again.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载下一页
                        page += 1;
                        queryAllInformationPresenter.queryAllInformation(
                                "3",
                                "",
                                etSearch.getText().toString(),
                                page + "",
                                "20");
                    }
                }, 500);
            }
        });
        isSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The presenter is created and attached before the first request, because its callbacks
        // land in this view.
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        queryAllInformationPresenter.queryAllInformation(
                "3",
                "",
                etSearch.getText().toString(),
                page + "",
                "20");
    }

    /**
     * Does the same work as the keyboard search action: hides the keyboard, restarts at page 1 and
     * empties the list before querying.
     */
    private void runSearch() {
        hideKeyboard(etSearch);
        page = 1;
        resultList.clear();
        moreActivityAdapter.notifyDataSetChanged();
        queryAllInformationPresenter.queryAllInformation(
                "3",
                "",
                etSearch.getText().toString(),
                page + "",
                "20");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_work_dynamic;
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Posting to the UI thread lets the callback update views and the refresh layout whatever
        // thread the presenter calls it from.
        runOnUiThread(() -> {
            // A failed load-more leaves the page index where it was before the request.
            if (page > 1) {
                page -= 1;
            }
            moreActivityAdapter.notifyDataSetChanged();
            // The empty-state text appears only when no rows remain, so a failed load-more on a
            // non-empty list keeps the list visible.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            // Both indicators are finished because this callback cannot tell whether a refresh or
            // a load-more started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> data) {
        runOnUiThread(() -> {
            // Results are appended: after page 1 the list holds up to 20 rows, and after page 2 it
            // holds up to 40.
            resultList.addAll(data);
            // The adapter is handed the same list it already holds, which makes it redraw with the
            // appended rows.
            moreActivityAdapter.setNewData(resultList);
            // The click listener is set again on every successful load; each one reads resultList
            // when tapped, so it always sees the current rows.
            moreActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (resultList == null || resultList.size() == 0) {
                        return;
                    }
                    // The position indexes resultList directly, which stays valid because the
                    // adapter shows that same list.
                    String infoId = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", infoId);
                    forward(AllInformationActivity.class, bundle);
                }
            });
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            // As in showError, both indicators are closed because either a refresh or a load-more
            // may have started this load.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
