/*
 * Shows a searchable, paged list of information entries. Every request goes through
 * queryAllInformation with the same fixed first two arguments, the current search text, the page
 * number as a string, and a fixed last argument. Search and pull-to-refresh reset to page 1 and
 * clear the list. Load-more advances the page, and an error steps it back. Each success appends
 * its rows to the shared resultList, updates the empty-state view and opens AllInformationActivity
 * when a row is tapped.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ExpoBlueprintAdapter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class ReferenceActivity extends BaseActivity implements QueryAllInformationView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_reference_rv)
    RecyclerView recyclerView;

    /**
     * Shown only while resultList is empty after a successful response.
     */
    @BindView(R.id.actvNoContentIv)
    AppCompatTextView actvNoContentIv;

    /**
     * Stays null until the delayed task in initData creates it, about 100 ms after the screen
     * starts.
     */
    QueryAllInformationPresenter queryAllInformationPresenter;
    ExpoBlueprintAdapter expoBlueprintAdapter;
    /**
     * The 1-based page of the next or last request. It is shared by search, refresh, load-more and
     * the error rollback.
     */
    int page = 1;
    /**
     * The same list instance backs the adapter, so it must be cleared or appended to and then
     * followed by a notify or setNewData call.
     */
    List<ExtendMap<String,Object>> resultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reference;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"他山之石");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        expoBlueprintAdapter = new ExpoBlueprintAdapter(this,resultList);
        recyclerView.setAdapter(expoBlueprintAdapter);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false lets other editor
                // actions keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    // The list is cleared first because the success callback appends, so without
                    // clearing the old results would stay above the new ones.
                    resultList.clear();
                    expoBlueprintAdapter.notifyDataSetChanged();
                    queryAllInformationPresenter.queryAllInformation("16","",etSearch.getText().toString(),page+"","20");
                    return true;
                }
                return false;
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request starts 500 ms after the pull gesture, posted on the refresh layout's
                // view.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh keeps the current search text but restarts from page 1 on an
                        // empty list.
                        resultList.clear();
                        expoBlueprintAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation("16","",etSearch.getText().toString(),page+"","20");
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
                        // The page is advanced before the request and is stepped back in showError
                        // if the request fails.
                        page++;
                        queryAllInformationPresenter.queryAllInformation("16","",etSearch.getText().toString(),page+"","20");
                    }
                }, 500);
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created on the main thread, so the delayed block also runs there.
        Handler handler = new Handler();
        handler.postDelayed(() -> {

            queryAllInformationPresenter = new  QueryAllInformationPresenter();
            queryAllInformationPresenter.attachView(this);

            // The first load uses page 1 and whatever is in the search box at that moment.
            queryAllInformationPresenter.queryAllInformation("16","",etSearch.getText().toString(),page+"","20");
        },100);

    }

    @Override
    public void showLoading(String loadMsg) {

    }


    @Override
    public void showError(String errorMsg) {
        runOnUiThread(() -> {
            // Rolling back keeps a failed page retryable. For example, if loading page 3 fails,
            // page returns to 2 and the next load-more asks for 3 again. Page 1 is never
            // decremented.
            if (page > 1) {
                page--;
            }
            // Both are finished because the error could come from either a refresh or a load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String,Object>> list) {
        runOnUiThread(() -> {
            // Rows accumulate across pages. For example, 20 rows from page 1 plus 5 from page 2
            // leave 25 in the list.
            resultList.addAll(list);
            expoBlueprintAdapter.setNewData(resultList);
            // The listener is set again on every success. It looks rows up in resultList by
            // adapter position, which assumes the two stay in the same order.
            expoBlueprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    // The tapped row's "id" is passed on together with the constant gotoType 3.
                    bundle.putInt("gotoType",3);
                    forward(AllInformationActivity.class,bundle);
                }
            });

            // An empty first page (or an empty search result) shows the no-content view; any rows
            // hide it.
            if (resultList.size() == 0){
                actvNoContentIv.setVisibility(View.VISIBLE);
            }else {
                actvNoContentIv.setVisibility(View.GONE);
            }


            // Stops whichever spinner started this request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
