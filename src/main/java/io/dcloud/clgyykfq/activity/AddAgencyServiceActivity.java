/*
 * Shows a paged, searchable list of business-need records and lets the user open one record or go
 * to the submission screen. initData creates the presenter and requests page 1 with an empty
 * keyword. The search key, pull-to-refresh and load-more handlers set up in initView all call the
 * same presenter method with the current search text, a page number and a page size of 50. Results
 * arrive in queryAllBusinessNeeds_101Success, which appends them to resultList, the list shared
 * with the adapter, and stops the refresh indicators; showError stops them and shows a toast.
 * Search and refresh empty resultList before requesting, while load-more keeps it so the next page
 * is appended.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.AddAgencyServiceAdapter;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.queryAllBusinessNeeds_101.QueryAllBusinessNeeds_101Presenter;
import io.dcloud.clgyykfq.mvp.queryAllBusinessNeeds_101.QueryAllBusinessNeeds_101View;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.ArrayList;
import java.util.List;

public class AddAgencyServiceActivity extends BaseActivity implements QueryAllBusinessNeeds_101View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number last requested. Search and refresh reset it to 1, and each load-more raises it
     * by one, so after the first load the third load-more asks for page 4.
     */
    int page = 1;

    /**
     * Backing list handed to the adapter. It holds the rows on screen and is also the source for
     * item-click lookups, so its order must match the adapter's data.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    AddAgencyServiceAdapter addAgencyServiceAdapter;

    QueryAllBusinessNeeds_101Presenter queryAllBusinessNeeds_101Presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_agency_service;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "企业需求提报");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addAgencyServiceAdapter = new AddAgencyServiceAdapter(this, resultList);
        recyclerView.setAdapter(addAgencyServiceAdapter);

        // Only the keyboard's search action is handled and consumed by returning true; other
        // actions return false so their default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // Search restarts paging: page and the list are reset here, and the literal
                    // "1" sent below keeps the request in step with page.
                    page = 1;
                    resultList.clear();
                    queryAllBusinessNeeds_101Presenter.queryAllBusinessNeeds_101(etSearch.getText().toString(), "1", "50");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The request is posted 500 ms later on the layout's handler. The refresh
                // indicator stays up until the success or error callback finishes it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Clearing before the request leaves the list empty until the new data
                        // arrives; the success callback then appends page 1 into it.
                        resultList.clear();
                        page = 1;

                        queryAllBusinessNeeds_101Presenter.queryAllBusinessNeeds_101(etSearch.getText().toString(), page + "", "50");

                    }
                }, 500);

            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Load-more does not clear resultList, so the next page's rows are appended after
                // those already shown.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Raised before the request so the call below asks for the page after the
                        // last one, e.g. from 2 to 3.
                        page++;
                        queryAllBusinessNeeds_101Presenter.queryAllBusinessNeeds_101(etSearch.getText().toString(), page + "", "50");
                    }
                }, 500);

            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is created and attached here so its callbacks reach the methods below; the
        // search, refresh and load-more handlers read this field when they fire.
        queryAllBusinessNeeds_101Presenter = new QueryAllBusinessNeeds_101Presenter();
        queryAllBusinessNeeds_101Presenter.attachView(this);
        queryAllBusinessNeeds_101Presenter.queryAllBusinessNeeds_101("", "1", "50");
    }

    @Override
    public void queryAllBusinessNeeds_101Success(List<ExtendMap<String, Object>> result) {

        // Wrapped in runOnUiThread so the list, adapter and refresh layout are only touched on the
        // main thread, whichever thread the presenter calls back on.
        runOnUiThread(() -> {

            resultList.addAll(result);
            // setNewData receives the same list object after the new rows were appended, so the
            // adapter shows everything loaded so far.
            addAgencyServiceAdapter.setNewData(resultList);

            // The listener looks the record up in resultList by position and passes its "id"
            // string to AgencyServiceInfoActivity under the key "id"; it is set again on every
            // success.
            addAgencyServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AgencyServiceInfoActivity.class, bundle);
                }
            });

            // Both indicators are finished because this one callback serves search, refresh and
            // load-more alike.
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
    public void showError(String error) {
        // Stops both indicators so a failed refresh or load-more leaves no spinner running, then
        // shows the error text.
        runOnUiThread(() -> {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            centerToast(error);
        });
    }

    /**
     * Only users with a non-empty JWT token and account type "1" or "2" reach the submission
     * screen; type "3" gets a toast, and any other type does nothing.
     */
    @OnClick({R.id.addEnterprise})
    public void onAddEnterprise(View view) {
        T_User currentUser = ConfigData.getCurrentUser();
        if (TextUtils.isEmpty(currentUser.getJwtToken())) {
            centerToast("该功能只面向企业级用户开放");
            return;
        }

        switch (currentUser.getAccountType()) {
            case "1":
            case "2":
                forward(AddAgencyServiceCommitActivity.class);
                break;
            case "3":
                centerToast("该功能只面向企业级用户开放");
                break;
        }
    }

}
