/*
 * Shows a paged, searchable list of records fetched through QueryAllInformationPresenter, and
 * opens AllInformationActivity with the tapped row's id. initView connects the RecyclerView to an
 * adapter backed by the shared resultList, and hooks up the keyboard search action and the
 * pull-to-refresh and load-more gestures. initData creates the presenter and requests page 1.
 * Every request passes the search box text, the page counter and a page size of 20. Each success
 * appends rows to resultList, so a new search or a refresh must clear the list and reset page to 1
 * first, and showError rolls page back after a failed load-more.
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
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MajorProjectAdapter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class MajorProjectActivity extends BaseActivity implements QueryAllInformationView {
    @BindView(R.id.mapping_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.acivSearch)
    AppCompatImageView acivSearch;
    @BindView(R.id.isSearch)
    View isSearch;
    @BindView(R.id.rc_view)
    RecyclerView recyclerView;
    @BindView(R.id.stfl_ai)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.actv_no_content_iv)
    AppCompatTextView actvNoContentIv;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    QueryAllInformationPresenter queryAllInformationPresenter;
    MajorProjectAdapter majorProjectAdapter;

    /**
     * One-based page counter. It is incremented before each load-more and decremented in showError
     * when a later page fails, so a retry asks for the same page again.
     */
    int page = 1;

    /**
     * Backing list handed to the adapter in initView and again through setNewData. It accumulates
     * across pages and is emptied only by a refresh or by runSearch.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();


    /**
     * Only clicks from the view with id tvSearchBtn start a search; any other id falls through the
     * switch and does nothing.
     */
    public void onSearchBtn(View view) {
        switch (view.getId()) {
            case R.id.tvSearchBtn:
                String toString = etSearch.getText().toString();
                runSearch();
                break;
        }
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "重点项目");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        majorProjectAdapter = new MajorProjectAdapter(this, resultList);
        recyclerView.setAdapter(majorProjectAdapter);

        // The keyboard's search action runs the same reset-and-query as the button. Returning true
        // consumes that action; other actions return false so default handling continues.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    runSearch();
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The reload is posted 500 ms later on the refresh layout's view. It empties the
                // list and notifies the adapter before resetting page, so old rows disappear while
                // page 1 is requested again.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        majorProjectAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation
                                ("4", "", etSearch.getText().toString(), (page + ""), "20");
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances before the request; if that request fails, showError
                        // undoes it, e.g. page 3 becomes 4 and goes back to 3 on error.
                        page++;
                        queryAllInformationPresenter.queryAllInformation
                                ("4", "", etSearch.getText().toString(), (page + ""), "20");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);

        // First query: page 1 with the current search box text.
        queryAllInformationPresenter.queryAllInformation
                ("4", "", etSearch.getText().toString(), (page + ""), "20");
    }

    /**
     * Hides the keyboard, resets paging and empties the list before asking for page 1, so results
     * of a new query are never appended to those of the previous one.
     */
    private void runSearch() {
        //隐藏键盘
        hideKeyboard(etSearch);
        page = 1;
        resultList.clear();
        majorProjectAdapter.notifyDataSetChanged();
        queryAllInformationPresenter.queryAllInformation
                ("4", "", etSearch.getText().toString(), (page + ""), "20");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_project;
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> resultList) {
        // View updates are wrapped in runOnUiThread so this callback works whichever thread calls
        // it.
        runOnUiThread(() -> {
            // New rows are appended and the whole accumulated list is handed back to the adapter,
            // e.g. 20 rows from page 1 plus 20 from page 2 leave 40 rows shown.
            this.resultList.addAll(resultList);
            majorProjectAdapter.setNewData(this.resultList);
            // The listener is replaced on every success. It reads "id" from the row at the tapped
            // position in resultList and passes it under the key "id" to AllInformationActivity.
            majorProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = MajorProjectActivity.this.resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AllInformationActivity.class, bundle);
                }
            });

            // The empty message depends on the whole accumulated list, so an empty later page does
            // not show it while earlier rows remain.
            if (this.resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            // Both finish calls run so whichever gesture started this load stops its indicator.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showError(String s) {
        runOnUiThread(() -> {
            // Only pages above 1 are rolled back, so page never drops below 1.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        });
    }
}
