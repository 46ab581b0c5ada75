/*
 * Lists supply and demand entries page by page, 20 at a time, with pull-to-refresh, load-more and
 * keyword search. Every query passes the search box text, the page as a string and "20" to the
 * presenter. Results come back in queryAllDemandInformationSuccess, which appends them to
 * resultList, a list shared with the adapter, and stops the refresh indicators. The page field is
 * the shared state: refresh and search reset it to 1, load-more raises it, and an error rolls it
 * back. Tapping a row opens the detail screen with that row's id.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import io.dcloud.clgyykfq.adapter.SupplyDemandAdapter2;
import io.dcloud.clgyykfq.mvp.queryAllDemandInformation.QueryAllDemandInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllDemandInformation.QueryAllDemandInformationView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.ArrayList;
import java.util.List;

public class SupplyDemandActivity extends BaseActivity implements QueryAllDemandInformationView {
    /**
     * Created and attached in initData; the listeners set in initView call it, so they rely on
     * initData having run first.
     */
    QueryAllDemandInformationPresenter queryAllDemandInformationPresenter;

    AppCompatTextView actvNoContentIv;
    Toolbar toolbar;
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rlSearch;
    AppCompatImageView acivSearch;
    /**
     * Search panel shown or hidden by tapping acivSearch.
     */
    View isSearch;
    EditText etSearch;

    /**
     * The same list instance is given to the adapter, so clearing it and notifying empties the
     * list on screen.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    SupplyDemandAdapter2 supplyDemandAdapter;
    /**
     * Number of the last requested page, starting at 1.
     */
    int page = 1;

    /**
     * Wired to the search button by the view binding; it runs the same reset-and-query as the
     * keyboard's search key.
     */
    public void onSearchBtn(View v) {
        switch (v.getId()) {
            case R.id.tvSearchBtn:
                String str = etSearch.getText().toString();
                runSearch();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_demand;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "");
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        supplyDemandAdapter = new SupplyDemandAdapter2(this, resultList);
        recyclerView.setAdapter(supplyDemandAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action lets the field handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    supplyDemandAdapter.notifyDataSetChanged();
                    queryAllDemandInformationPresenter.queryAllDemandInformation(etSearch.getText().toString(), "1", "20");
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The list is cleared and page 1 requested 500 ms after the pull, with the current
                // search text kept as the filter.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        supplyDemandAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllDemandInformationPresenter.queryAllDemandInformation(etSearch.getText().toString(), page + "", "20");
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
                        // The page is raised before the request; if it fails, showError lowers it
                        // again. For example, loading from page 3 asks for 4, and an error returns
                        // the counter to 3.
                        page++;
                        queryAllDemandInformationPresenter.queryAllDemandInformation(etSearch.getText().toString(), page + "", "20");

                    }
                }, 500);
            }
        });
        rlSearch.setVisibility(View.VISIBLE);
        // Each tap flips the search panel between shown and gone.
        acivSearch.setOnClickListener((View v) -> {
            if (isSearch.getVisibility() == View.GONE) {
                isSearch.setVisibility(View.VISIBLE);
            } else {
                isSearch.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllDemandInformationPresenter = new QueryAllDemandInformationPresenter();
        queryAllDemandInformationPresenter.attachView(this);
        // The first load uses an empty keyword and page 1.
        queryAllDemandInformationPresenter.queryAllDemandInformation("", "1", "20");
    }

    private void runSearch() {
        hideKeyboard(etSearch);
        page = 1;
        resultList.clear();
        supplyDemandAdapter.notifyDataSetChanged();
        queryAllDemandInformationPresenter.queryAllDemandInformation(etSearch.getText().toString(), page + "", "20");
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // The page never drops below 1. Both indicators are stopped because either a refresh or a
        // load-more may have started the request.
        runOnUiThread(() -> {
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllDemandInformationSuccess(List<ExtendMap<String, Object>> list) {
        runOnUiThread(() -> {

            // New rows are appended; refresh and search clear the list first, so page 1 replaces
            // the old rows and later pages extend them.
            resultList.addAll(list);
            supplyDemandAdapter.setNewData(resultList);
            supplyDemandAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                // position indexes resultList directly, which is also the adapter's data.
                String id = resultList.get(position).getString("id");
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                forward(SupplyDemandInfoActivity.class, bundle);
            });

            // The empty-state view shows only when no rows have been received since the last
            // clear.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });


    }

    public void toAdd(View v) {
        // An empty token stops here with a message instead of opening the add screen.
        if (TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            showToast("您尚未登录，没有权限登记信息");
            return;
        }
        forward(AddSupplyDemandActivity.class);

    }

}
