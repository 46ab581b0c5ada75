/*
 * Shows the details of one enterprise help request, whose id comes from the launching intent's
 * "id" extra, as the list screen sends it. initData asks QueryEnterpriseDemandsByIdPresenter for
 * that record. The success callback fills five text fields on the UI thread. Any error shows a
 * dialog saying the user lacks permission, and confirming it closes the screen.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryEnterpriseDemandsById.QueryEnterpriseDemandsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryEnterpriseDemandsById.QueryEnterpriseDemandsByIdView;

/**
 * 企业求助详情
 */
public class EnterpriseHelpInfoActivity extends BaseActivity implements QueryEnterpriseDemandsByIdView {
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvUnit;
    TextView tvArea;
    TextView tvPerson;
    TextView tvTel;
    TextView tvInfo;
    private String id;
    QueryEnterpriseDemandsByIdPresenter queryEnterpriseDemandsByIdPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_help_info;
    }

    @Override
    public void initView() {
        // Read here because initData sends this id with the detail request.
        id = getIntent().getExtras().getString("id");
        setToolbar(toolbar,tvTitle,"企业帮扶");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //请求详情
        queryEnterpriseDemandsByIdPresenter = new QueryEnterpriseDemandsByIdPresenter();
        queryEnterpriseDemandsByIdPresenter.attachView(this);
        queryEnterpriseDemandsByIdPresenter.queryEnterpriseDemandsById(id);
    }

    @Override
    public void queryEnterpriseDemandsByIdSuccess(ExtendMap <String, Object> result) {
        // The fields are set inside runOnUiThread, so the result can safely arrive on another
        // thread.
        runOnUiThread(() ->{
            tvUnit.setText(result.getString("entName"));
            tvArea.setText(result.getString("areaName"));
            tvPerson.setText(result.getString("corporatePerson"));
            tvTel.setText(result.getString("contactMobile"));
            tvInfo.setText(result.getString("appealpoint"));
        });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        runOnUiThread(() ->{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您没有权限查看详情！");
            // Back presses and outside taps cannot close the dialog, so its button is the only
            // exit and it finishes the activity.
            builder.setCancelable(false);
            builder.setPositiveButton("确定", (dialog, which) -> {
                finish();
            });
            builder.show();
        });
    }
}
