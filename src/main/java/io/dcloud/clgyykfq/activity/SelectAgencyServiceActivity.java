/*
 * Lists the enterprises of one service category, filtered by an optional search keyword, and opens
 * an enterprise's detail page on tap. The category and the toolbar title come from the intent
 * extras. Queries go through a presenter that calls back into queryAllServiceLogoSuccess or
 * showError. Search, pull-to-refresh and load-more share the page counter and the single
 * resultList the adapter shows, so pages of 50 are appended and the list is cleared whenever
 * paging restarts from 1.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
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

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ChainEnterpriseAdapter;
import io.dcloud.clgyykfq.mvp.queryAllServiceLogo.QueryAllServiceLogoPresenter;
import io.dcloud.clgyykfq.mvp.queryAllServiceLogo.QueryAllServiceLogoView;

import java.util.ArrayList;
import java.util.List;

public class SelectAgencyServiceActivity extends BaseActivity implements QueryAllServiceLogoView {


    Toolbar toolbar;
    TextView tvTitle;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    AppCompatTextView acTvNoContent;


    //-----------网络请求相关参数-------------
    QueryAllServiceLogoPresenter queryAllServiceLogoPresenter;
    ChainEnterpriseAdapter chainEnterpriseAdapter;
    /**
     * One-based page number: load-more advances it before querying, and showError steps it back
     * after a failure.
     */
    int page = 1;
    /**
     * Shared with the adapter; each successful page is appended here, so it must be cleared before
     * any request that restarts at page 1.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    String serviceClass = ""; //服务分类
    String serviceName = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_agency_service;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry extras: serviceClass filters every query and serviceName
        // becomes the toolbar title.
        serviceClass = bundle.getString("serviceClass");
        serviceName = bundle.getString("serviceName");
        setToolbar(toolbar,tvTitle,serviceName);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chainEnterpriseAdapter = new ChainEnterpriseAdapter(this,resultList);
        recyclerView.setAdapter(chainEnterpriseAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action restarts the list: page goes back to 1 and the
                // old rows are cleared before querying with the typed keyword, so new results
                // replace the old ones rather than extending them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    chainEnterpriseAdapter.notifyDataSetChanged();
                    queryAllServiceLogoPresenter.queryAllServiceLogo(serviceClass,etSearch.getText().toString(),"1","50");
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        chainEnterpriseAdapter.notifyDataSetChanged();
                        page = 1;
                        // Refresh keeps the current search text, so a keyword filter survives
                        // pull-to-refresh.
                        queryAllServiceLogoPresenter.queryAllServiceLogo(serviceClass,etSearch.getText().toString(),page+"","50");
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances before the request: after pages 1 and 2 have loaded, page
                        // becomes 3 and rows 101 to 150 are requested, then appended by the
                        // success callback.
                        page++;
                        queryAllServiceLogoPresenter.queryAllServiceLogo(serviceClass,etSearch.getText().toString(),page+"","50");

                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllServiceLogoPresenter = new QueryAllServiceLogoPresenter();
        queryAllServiceLogoPresenter.attachView(this);
        // The first load asks for page 1 with an empty keyword; the presenter is attached first so
        // its callbacks reach this view.
        queryAllServiceLogoPresenter.queryAllServiceLogo(serviceClass,"","1","50");
    }

    @Override
    public void queryAllServiceLogoSuccess(List<ExtendMap<String, Object>> resultList) {
        // The parameter shadows the field: this.resultList is the shared list and resultList is
        // the page just received.
        runOnUiThread(()->{
            this.resultList.addAll(resultList);
            chainEnterpriseAdapter.setNewData(this.resultList);
            chainEnterpriseAdapter.setOnItemClickListener((adapter,view,position)->{
                if(this.resultList!=null && this.resultList.size()>position){
                    ExtendMap<String,Object> entItem = this.resultList.get(position);
                    String entId = entItem.getString("entId");
                    Bundle bundle = new Bundle();
                    bundle.putString("entId",entId);
                    bundle.putString("entName",entItem.getString("entName"));
                    // A missing customStatus or "0" opens the standard features page; any other
                    // value opens the custom enterprise page. Both receive entId and entName.
                    if(entItem.getString("customStatus")==null || entItem.getString("customStatus").equals("0")){
                        forward(EnterpriseFeaturesActivity.class,bundle);
                    }else {
                        forward(CustomEnterpriseInfoActivity.class,bundle);
                    }
                }else {
                    showToast("数据异常，请重新打开页面");
                }
            });

            if(this.resultList==null || this.resultList.size()==0){
                acTvNoContent.setVisibility(View.VISIBLE);
            }else {
                acTvNoContent.setVisibility(View.GONE);
            }
            // Both indicators are finished because the same callback serves refresh and load-more.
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
    public void showError(String err) {
        runOnUiThread(()->{
            showToast(err);
            // A failed load-more steps back: if page 3 fails, page returns to 2, so the next
            // load-more asks for page 3 again. Page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
