/*
 * Shows the service categories in a grid and opens a category's listing when one is tapped.
 * initData asks ServiceClassPresenter for the categories, and serviceClassSuccess appends them, on
 * the UI thread, to the same list the adapter holds, then refreshes the grid. Three fixed entries
 * lead to the institution-registration, request-submission and news screens.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.AgencyServiceAdapter;
import io.dcloud.clgyykfq.mvp.serviceClass.ServiceClassPresenter;
import io.dcloud.clgyykfq.mvp.serviceClass.ServiceClassView;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构服务
 */
public class AgencyServiceActivity extends BaseActivity implements ServiceClassView {

    NoScrollGridView noServiceGV;
    Toolbar toolbar;
    TextView tvTitle;

    //自定义服务
    private AgencyServiceAdapter agencyServiceAdapter = null;
    /**
     * This same list instance is given to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the grid.
     */
    private List<ExtendMap<String, Object>> resultData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_service;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "机构服务");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        agencyServiceAdapter = new AgencyServiceAdapter(AgencyServiceActivity.this, resultData);
        noServiceGV.setAdapter(agencyServiceAdapter);
        noServiceGV.setOnItemClickListener((adapterView, view, i, l) -> {
            // A tap while the list is still empty shows a network-error toast instead of opening
            // the category screen.
            if (!(resultData == null || resultData.size() == 0)) {
                Bundle bundle = new Bundle();
                // The category id is passed as a string, made by joining it to an empty string,
                // along with the category's display name.
                bundle.putString("serviceClass", "" + agencyServiceAdapter.getDataId(i));
                bundle.putString("serviceName", agencyServiceAdapter.getDataName(i));
                forward(SelectAgencyServiceActivity.class, bundle);
            } else {
                showToast("网络异常，请检查网络状况");
            }
        });
    }

    public void btnTo(View view) {
        switch (view.getId()) {
            //机构注册
            case R.id.activity_agency_service_iv_register:
                Bundle bundle2 = new Bundle();
                // The registration screen receives an enterType of 2.
                bundle2.putInt("enterType", 2);
                forward(EnterpriseRegisterActivity.class, bundle2);
                break;
            //提交需求
            case R.id.activity_agency_service_iv_commit:
                forward(AddAgencyServiceActivity.class);
                break;
            //新闻动态
            case R.id.activity_agency_service_iv_activity:
                forward(MoreActivityActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ServiceClassPresenter serviceClassPresenter = new ServiceClassPresenter();
        serviceClassPresenter.attachView(this);
        // The presenter is a local variable; its only job here is to start the single category
        // request.
        serviceClassPresenter.serviceClass();
    }

    @Override
    public void showLoading(String tip) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void serviceClassSuccess(List<ExtendMap<String, Object>> list) {
        runOnUiThread(() -> {
            // Each successful response is appended rather than replacing the list, so a second
            // response would add its items after the first.
            resultData.addAll(list);
            agencyServiceAdapter.notifyDataSetChanged();
        });
    }
}
