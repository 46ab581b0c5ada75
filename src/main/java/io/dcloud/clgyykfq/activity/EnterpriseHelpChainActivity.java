/*
 * Lists enterprise help requests in a paged, pull-to-refresh RecyclerView under a banner carousel,
 * with keyword search from an edit box. BannerListPresenter delivers banner records to
 * bannerSuccess. QueryAllEnterpriseDemandsPresenter delivers pages of 50 records to
 * queryAllEnterpriseDemandsSuccess, which appends them to resultList. page and resultList are
 * shared by search, refresh, load-more and showError: new queries reset both, load-more increments
 * page, and a failure steps it back. Tapping a list item or banner forwards its "id" to a detail
 * screen.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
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
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.EnterpriseHelpChainAdapter;
import io.dcloud.clgyykfq.mvp.banner.BannerListPresenter;
import io.dcloud.clgyykfq.mvp.banner.BannerListView;
import io.dcloud.clgyykfq.mvp.queryAllEnterpriseDemands.QueryAllEnterpriseDemandsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllEnterpriseDemands.QueryAllEnterpriseDemandsView;
import io.dcloud.clgyykfq.tools.MyImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业求助链
 */
public class EnterpriseHelpChainActivity extends BaseActivity implements BannerListView, QueryAllEnterpriseDemandsView {
    Toolbar toolbar;
    TextView tvTitle;
    EditText etSearch;
    Banner mBanner;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    //轮播图片加载器
    MyImageLoader imageLoader = new MyImageLoader();
    //轮播
    BannerListPresenter bannerListPresenter;
    /**
     * Kept so a banner click can map its position back to the record's id.
     */
    List<ExtendMap<String, Object>> bannerResult;
    QueryAllEnterpriseDemandsPresenter queryAllEnterpriseDemandsPresenter;
    EnterpriseHelpChainAdapter enterpriseHelpChainAdapter;
    /**
     * One-based page number, sent to the presenter as a string.
     */
    int page = 1;
    /**
     * The adapter holds this same list instance, so clearing it and notifying empties the view.
     */
    List<ExtendMap <String, Object>> resultList = new ArrayList <>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_help_chain;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "企业帮扶");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        enterpriseHelpChainAdapter = new EnterpriseHelpChainAdapter(this, resultList);
        recyclerView.setAdapter(enterpriseHelpChainAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //如果是放大镜动作（这个动作需要设置setImeOptions(EditorInfo.IME_ACTION_SEARCH);）
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search restarts from page 1 with an emptied list. Refresh and load-more
                    // read etSearch again, so they keep the current keyword.
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    enterpriseHelpChainAdapter.notifyDataSetChanged();
                    queryAllEnterpriseDemandsPresenter.queryAllEnterpriseDemands(etSearch.getText().toString(), "1","50");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits 500 ms, then clears and reloads page 1 with the current keyword.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        enterpriseHelpChainAdapter.notifyDataSetChanged();
                        page=1;
                        queryAllEnterpriseDemandsPresenter.queryAllEnterpriseDemands(etSearch.getText().toString(), page+"","50");
                    }
                },500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the request. If it fails, showError steps it
                        // back: when page 3 fails it returns to 2, so the next load-more asks for
                        // 3 again.
                        page++;
                        queryAllEnterpriseDemandsPresenter.queryAllEnterpriseDemands(etSearch.getText().toString(), page+"","50");
                    }
                },500);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //轮播图的请求
        bannerListPresenter = new BannerListPresenter();
        bannerListPresenter.attachView(this);
        bannerListPresenter.bannerList("2");
        //查询企业需求列表
        queryAllEnterpriseDemandsPresenter = new QueryAllEnterpriseDemandsPresenter();
        queryAllEnterpriseDemandsPresenter.attachView(this);
        // The first load uses an empty keyword, page 1 and 50 per page.
        queryAllEnterpriseDemandsPresenter.queryAllEnterpriseDemands("","1","50");
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        runOnUiThread(() -> {
            // page is never reduced below 1. Both finish calls run, so the spinner stops whichever
            // one was active.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }


    //轮播图请求成功
    @Override
    public void bannerSuccess(List<ExtendMap<String, Object>> result) {
        this.bannerResult = result;
        runOnUiThread(() -> {
            //展示轮播图
            List<String> imageUrlList = new ArrayList<>();
            for (ExtendMap<String, Object> resultMap : result) {
                // Each record's "banner" value is appended to a fixed base URL to form the image
                // address.
                imageUrlList.add("https://static.assets.example/" + resultMap.getString("banner"));
            }
            //调用初始化轮播的方法
            initBanner(imageUrlList);


        });
    }

    private void initBanner(List<String> imagesList) {
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(imageLoader);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBanner.setDelayTime(3500);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置指示器的位置
        mBanner.setIndicatorGravity(6);
        //设置图片集合
        mBanner.setImages(imagesList);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerResult, which lines up with imagesList because
                // bannerSuccess builds the URLs in the same order.
                String id = bannerResult.get(position).getString("id");
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                forward(NotificationInfoActivity.class, bundle);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void queryAllEnterpriseDemandsSuccess(List <ExtendMap <String, Object>> result) {
        runOnUiThread(() -> {
            // New results are appended, not replaced; searches and refreshes rely on clearing the
            // list before they request.
            resultList.addAll(result);
            enterpriseHelpChainAdapter.setNewData(resultList);
            // The click listener is set again on every successful load; position indexes
            // resultList, which the adapter displays.
            enterpriseHelpChainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    forward(EnterpriseHelpInfoActivity.class,bundle);
                }
            });
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    /**
     * Opens AddEnterpriseDemandsActivity without extras; the View parameter lets it act as a click
     * handler.
     */
    public void onAddEnterprise(View view){
        forward(AddEnterpriseDemandsActivity.class);
    }




}
