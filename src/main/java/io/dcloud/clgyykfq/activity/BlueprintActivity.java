/*
 * Shows a paged, searchable list of blueprint items. initData waits 100 ms, creates the presenter
 * and requests page 1, with 20 rows and an empty keyword. Three triggers share the page counter
 * and resultList. A keyboard search and a pull-to-refresh clear the list and restart at page 1; a
 * pull-up load increments the page. Each reload sends the current search text.
 * queryAllBlueprintSuccess appends rows and ends both refresh states, and showError rolls the page
 * back. Tapping a row opens UniversalInfoActivity with that row's id.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ExpoBlueprintAdapter;
import io.dcloud.clgyykfq.mvp.queryAllBlueprint.QueryAllBlueprintPresenter;
import io.dcloud.clgyykfq.mvp.queryAllBlueprint.QueryAllBlueprintView;

import java.util.ArrayList;
import java.util.List;

public class BlueprintActivity extends BaseActivity implements QueryAllBlueprintView{

    Toolbar toolbar;
    TextView tvTitle;
    EditText etSearch;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ExpoBlueprintAdapter expoBlueprintAdapter;
    QueryAllBlueprintPresenter queryAllBlueprintPresenter;
    /**
     * Number of the last requested page, 1-based, sent to the presenter as a string.
     */
    int page = 1;
    /**
     * The list the adapter displays. It is cleared by a search or refresh and grows with each
     * successful page.
     */
    List<ExtendMap<String,Object>> resultList = new ArrayList<>();

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "规划蓝图");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        expoBlueprintAdapter = new ExpoBlueprintAdapter(this,resultList);
        // The adapter holds this same resultList instance, so clearing the list and calling
        // notifyDataSetChanged empties the screen at once.
        recyclerView.setAdapter(expoBlueprintAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. Other editor actions return false and keep their
                // default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    expoBlueprintAdapter.notifyDataSetChanged();
                    // The literal "1" matches the reset page, and 20 rows per page are used
                    // everywhere in this class.
                    queryAllBlueprintPresenter.queryAllBlueprint(etSearch.getText().toString(),"1","20");
                    return true;
                }
                return false;
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload starts 500 ms after the pull is released, not at once.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //清空数据
                        resultList.clear();
                        expoBlueprintAdapter.notifyDataSetChanged();
                        page = 1;
                        // The current search text is reused, so a refresh repeats the active
                        // search instead of the unfiltered list.
                        queryAllBlueprintPresenter.queryAllBlueprint(etSearch.getText().toString(),page+"","20");
                    }
                }, 500);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is incremented before the request, and showError undoes it. For
                        // example, a failed page 3 drops back to 2, so the next pull asks for 3
                        // again.
                        page++;
                        queryAllBlueprintPresenter.queryAllBlueprint(etSearch.getText().toString(),page+"","20");

                    }
                }, 500);
            }
        });
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is created 100 ms after initData, and the search and refresh handlers call
        // it through the field.
        new Handler().postDelayed(() -> {
            queryAllBlueprintPresenter = new QueryAllBlueprintPresenter();
            queryAllBlueprintPresenter.attachView(this);
            queryAllBlueprintPresenter.queryAllBlueprint("","1","20");
        }, 100);
    }
    @Override
    public void queryAllBlueprintSuccess(List<ExtendMap<String, Object>> list) {
        runOnUiThread(() -> {
            // Appends instead of replacing: after load-more, page 2's rows follow page 1's. Search
            // and refresh have already cleared the list.
            resultList.addAll(list);
            // Passes the same list that the adapter was built with, so the adapter redraws from
            // the accumulated rows.
            expoBlueprintAdapter.setNewData(resultList);
            expoBlueprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from resultList by position, which matches the adapter's rows because
                    // both use the same list.
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    // gotoType 1 is passed on unchanged to UniversalInfoActivity.
                    bundle.putInt("gotoType",1);
                    forward(UniversalInfoActivity.class,bundle);
                }
            });
            // Both states are finished whichever trigger started the request. This stops the
            // refresh header or load-more footer from spinning.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blueprint;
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
            // The page never drops below 1, so a failed first page or refresh leaves it at 1.
            if (page > 1) {
                page--;
            }
            // Both indicators are finished on failure too, so a failed pull does not leave the
            // list stuck in a loading state.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        });
    }
}
