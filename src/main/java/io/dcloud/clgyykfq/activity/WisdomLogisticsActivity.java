/*
 * Shows the current user's shipping orders in a list and opens the detail screen for a tapped
 * order. initData asks the presenter for orders using the signed-in user's mobile number.
 * kaidiListSuccess appends the orders to resultList, hands that list to the adapter, sets the item
 * click handler and toggles the empty-state text. Pull-to-refresh and load-more are switched off,
 * so the whole list comes from that single request.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import io.dcloud.clgyykfq.adapter.KDListAdapter;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.kaidiList.KaidiListPresenter;
import io.dcloud.clgyykfq.mvp.kaidiList.KaidiListView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.ArrayList;
import java.util.List;

public class WisdomLogisticsActivity extends BaseActivity implements KaidiListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_more_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.actvNoContentIv)
    AppCompatTextView actvNoContentIv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 结果集
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    /**
     * Adapter built around resultList in initView and given that same list again on each success.
     */
    KDListAdapter kdListAdapter;
    KaidiListPresenter kaidiListPresenter;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "智慧物流");


        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Vertical list; the adapter starts empty because resultList has no items until the first
        // response.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        kdListAdapter = new KDListAdapter(this, resultList);
        recyclerView.setAdapter(kdListAdapter);

        // With both gestures off, the user cannot trigger the refresh and load-more listeners
        // below.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout0) {
                refreshLayout0.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout0) {
                refreshLayout0.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needs a signed-in user, since getMobile is called on the result without a null check;
        // the mobile number is the only input to the order query.
        T_User t_user = ConfigData.getCurrentUser();
        kaidiListPresenter = new KaidiListPresenter();
        kaidiListPresenter.attachView(this);
        kaidiListPresenter.kaidiList(t_user.getMobile());
    }

    @Override
    public void kaidiListSuccess(List<ExtendMap<String, Object>> list) {
        // Switches to the UI thread because the callback updates views. The response is appended
        // to resultList, and that same list is passed to setNewData, so the adapter and this
        // activity keep reading one list.
        runOnUiThread(() -> {
            resultList.addAll(list);
            kdListAdapter.setNewData(resultList);
            // The click handler is set again on every success; it reads the item at the tapped
            // position from resultList.
            kdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The empty check skips taps when nothing is loaded. The task_id and order_id
                    // values go to the detail screen as taskId and orderId, the keys its initView
                    // reads.
                    if (resultList != null && resultList.size() != 0) {
                        ExtendMap<String, Object> wmExtendMap = resultList.get(position);
                        String task_id = wmExtendMap.getString("task_id");
                        String order_id = wmExtendMap.getString("order_id");

                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", task_id);
                        bundle.putString("orderId", order_id);
                        forward(WisdomLogisticsInfoActivity.class, bundle);
                    }
                }
            });

            // The empty-state text shows only when no orders came back.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    /**
     * Click handler that opens the screen for creating a new shipment.
     */
    public void addJiJianBtn(View view) {
        forward(AddJiJianActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wisdom_logistics;
    }

    @Override
    public void showLoading(String text) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorCode) {

    }
}
