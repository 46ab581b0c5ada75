/*
 * Paged, searchable list of enterprises backed by one shared resultList and a 1-based page
 * counter. The first load asks for page 1 with size 50 and an empty keyword. A search (button or
 * keyboard search action) and a pull-to-refresh both clear the list, reset page to 1 and query
 * with the current text. Load-more increments page first and queries the next 50 rows. Success
 * appends rows, toggles the empty-state text and stops both refresh animations; showError undoes a
 * page increment so the failed page is requested again.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ChainEnterpriseAdapter;
import io.dcloud.clgyykfq.mvp.queryAllCorporateNews.QueryAllCorporateNewsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllCorporateNews.QueryAllCorporateNewsView;

import java.util.ArrayList;
import java.util.List;

public class EnterprisaeListActivity extends BaseActivity implements QueryAllCorporateNewsView {

    /**
     * Created in initData; the refresh, load-more and search paths all call into it.
     */
    QueryAllCorporateNewsPresenter queryAllCorporateNewsPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.tvSearchBtn)
    View isSearch;

    @BindView(R.id.acivSearch)
    AppCompatImageView acivSearch;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.actvNoContentIv)
    AppCompatTextView actvNoContentIv;

    ChainEnterpriseAdapter chainEnterpriseAdapter;
    /**
     * Next page to request. It is raised by load-more before the request and lowered again on
     * error; for example, if page 2 fails, page returns to 1 and the next load-more asks for 2
     * again.
     */
    int page = 1;

    @OnClick({R.id.tvSearchBtn})
    public void onSearchBtn(View view) {
        switch (view.getId()) {
            case R.id.tvSearchBtn:
                String searchText = etSearch.getText().toString();
                // runSearch reads the text field itself.
                runSearch();
                break;
        }
    }

    /**
     * The adapter receives this same list instance, so it is cleared and appended in place rather
     * than replaced.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "企业风采");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)//改变状态栏字体颜色为黑色
                .init();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chainEnterpriseAdapter = new ChainEnterpriseAdapter(this, resultList);
        recyclerView.setAdapter(chainEnterpriseAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search and is consumed; other
                // actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    runSearch();
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 500 ms delay, the old rows are removed before the request, so stale data
                // is gone even if the request fails. The current search text is reused, so a
                // refresh keeps the filter.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        chainEnterpriseAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllCorporateNewsPresenter.queryAllCorporateNews("0", etSearch.getText().toString(), "", page + "", "50");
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
                        // The increment happens before the request; showError rolls it back if the
                        // request fails.
                        page = page + 1;
                        queryAllCorporateNewsPresenter.queryAllCorporateNews("0", etSearch.getText().toString(), "", page + "", "50");
                    }
                }, 500);
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllCorporateNewsPresenter = new QueryAllCorporateNewsPresenter();
        queryAllCorporateNewsPresenter.attachView(this);
        // Initial load: page 1, 50 rows, no keyword, with the same fixed first and third arguments
        // as every other call.
        queryAllCorporateNewsPresenter.queryAllCorporateNews("0", "", "", "1", "50");
    }

    private void runSearch() {
        // Hides the keyboard, then resets the paging and the list so the keyword results start
        // from an empty list.
        hideKeyboard(etSearch);
        page = 1;
        resultList.clear();
        chainEnterpriseAdapter.notifyDataSetChanged();
        queryAllCorporateNewsPresenter.queryAllCorporateNews("0", etSearch.getText().toString(), "", "1", "50");
    }


    @Override
    public void queryAllCorporateNewsSuccess(List<ExtendMap<String, Object>> data) {

        runOnUiThread(() -> {
            // Appends rather than replaces, so pages accumulate; only refresh and search clear the
            // list.
            resultList.addAll(data);
            chainEnterpriseAdapter.setNewData(resultList);

            // Reinstalled on every success. It reads resultList at click time, and the position
            // check only logs when a tap falls outside the list.
            chainEnterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position < resultList.size()) {
                    ExtendMap<String, Object> item = resultList.get(position);
                    String entId = item.getString("entId");
                    Bundle bundle = new Bundle();
                    bundle.putString("entId", entId);
                    bundle.putString("entName", item.getString("entName"));
                    // A customStatus of null or "0" opens the features screen; any other value,
                    // e.g. "1", opens the custom enterprise screen. Both get entId and entName.
                    if (item.getString("customStatus") != null && !item.getString("customStatus").equals("0")) {//0-未定制
                        forward(CustomEnterpriseInfoActivity.class, bundle);
                    } else {
                        forward(EnterpriseFeaturesActivity.class, bundle);
                    }
                } else {
                    Log.e("IndexOut", "下标越界了");
                }
            });
            // The empty-state text shows only when nothing has accumulated, e.g. when a search
            // returns no rows.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            // Both finish calls are made, so whichever gesture started the request stops its
            // animation.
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

    @Override
    public void showError(String msg) {
        runOnUiThread(() -> {
            // The guard keeps page at 1 or above, so a failed first load does not push it to 0.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprisae_list;
    }


}
