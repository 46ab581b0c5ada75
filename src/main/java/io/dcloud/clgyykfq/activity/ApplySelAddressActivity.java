/*
 * Lists the user's saved addresses so that one can be picked and sent back to the screen that
 * opened this one. initData creates both presenters and starts the first query. Results arrive in
 * queryMyAddressSuccess, which appends them to resultList and hands that list to MyAddressAdapter.
 * Pull-to-refresh, coming back to this screen (onRestart) and a successful delete each clear
 * resultList before querying again. Tapping a row packs that address into the launching intent and
 * finishes with result code 2002.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MyAddressAdapter;
import io.dcloud.clgyykfq.mvp.delAddress.DelAddressPresenter;
import io.dcloud.clgyykfq.mvp.delAddress.DelAddressView;
import io.dcloud.clgyykfq.mvp.queryMyAddress.QueryMyAddressPresenter;
import io.dcloud.clgyykfq.mvp.queryMyAddress.QueryMyAddressView;

import java.util.ArrayList;
import java.util.List;

public class ApplySelAddressActivity extends BaseActivity implements QueryMyAddressView, DelAddressView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared backing list for the adapter and the row click handler, so an adapter position
     * indexes straight into it.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    MyAddressAdapter myAddressAdapter;
    QueryMyAddressPresenter queryMyAddressPresenter;
    DelAddressPresenter delAddressPresenter;

    @Override
    public void initView() {
        // The launching intent must carry extras that include a "title" string for the toolbar.
        String title = getIntent().getExtras().getString("title");

        setToolbar(toolbar, tvTitle, title);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter's delete callback only sends the address id to the presenter; rows change
        // only after delAddressSuccess reloads the list.
        myAddressAdapter = new MyAddressAdapter(this, resultList, addressId -> {
            delAddressPresenter.delAddress(addressId);
        });

        recyclerView.setAdapter(myAddressAdapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The reload starts half a second after the pull. The refresh indicator stays
                // until queryMyAddressSuccess or showError calls finishRefresh.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first is required because queryMyAddressSuccess appends rather
                        // than replaces; without it, a list of 3 reloaded with the same 3 would
                        // show 6 rows.
                        resultList.clear();
                        myAddressAdapter.notifyDataSetChanged();
                        queryMyAddressPresenter.queryMyAddress();
                    }
                }, 500);
            }
        });
    }

    /**
     * Runs on returning from another screen, such as the add-address screen opened by
     * onAddAddress, so a newly saved address appears in the list.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        resultList.clear();
        myAddressAdapter.notifyDataSetChanged();
        queryMyAddressPresenter.queryMyAddress();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        queryMyAddressPresenter = new QueryMyAddressPresenter();
        queryMyAddressPresenter.attachView(this);
        queryMyAddressPresenter.queryMyAddress();

        delAddressPresenter = new DelAddressPresenter();
        delAddressPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sel_address;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        // On failure only the refresh indicator is stopped; the list keeps whatever it held, which
        // is empty after a cleared reload.
        runOnUiThread(() -> refreshLayout.finishRefresh());
    }

    @Override
    public void queryMyAddressSuccess(List<ExtendMap<String, Object>> result) {
        runOnUiThread(() -> {
            // Appends to the shared list, then hands that same list to the adapter as its data.
            resultList.addAll(result);
            myAddressAdapter.setNewData(resultList);
            // The click listener is set again on every successful query; it reads resultList at
            // the tapped position, so it always sees the current rows.
            myAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ExtendMap<String, Object> objectExtendMap = resultList.get(position);
                    String sheng = objectExtendMap.getString("provinceName");
                    String shi = objectExtendMap.getString("cityName");
                    String qu = objectExtendMap.getString("areaName");
                    String xiangxi = objectExtendMap.getString("address");

                    // Joins the four parts with commas, e.g. province A, city B, area C and street
                    // D give "A,B,C,D".
                    String address = sheng + "," + shi + "," + qu + "," + xiangxi;

                    selAddress(objectExtendMap.getString("id"),
                            objectExtendMap.getString("consignee"),
                            objectExtendMap.getString("mobile"),
                            address
                    );
                }
            });
            refreshLayout.finishLoadMore();
            // Ends both the load-more and the refresh states, whichever one started this query.
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void delAddressSuccess(String result) {
        runOnUiThread(() -> {
            showToast("成功删除地址");
            resultList.clear();
            myAddressAdapter.notifyDataSetChanged();
            queryMyAddressPresenter.queryMyAddress();
        });
    }


    /**
     * Writes the choice into the same intent that launched this screen, so the caller gets its
     * original extras back plus addressId, name, tel and address under result code 2002.
     */
    final void selAddress(String addressId, String name, String tel, String address) {
        Bundle bundle = new Bundle();
        bundle.putString("addressId", addressId);
        bundle.putString("name", name);
        bundle.putString("tel", tel);
        bundle.putString("address", address);
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(2002, intent);
        finish();
    }


    /**
     * Opens the add-address screen with its title; the new address is picked up by onRestart when
     * the user returns.
     */
    public void onAddAddress(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "新增地址");
        forward(ApplyAddAddressActivity.class, bundle);
    }

    /**
     * Only delegates to the superclass; no result from a started screen is read here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
