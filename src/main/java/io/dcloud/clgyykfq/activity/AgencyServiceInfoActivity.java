/*
 * Shows the details of one service request, identified by the "id" extra. initView reads the id,
 * and initData passes it to QueryBusinessNeedsByIdPresenter. On success, five text views are
 * filled from the returned map. On any error, a dialog that cannot be cancelled says the user has
 * no permission to view the details, and its button closes the screen.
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
import io.dcloud.clgyykfq.mvp.queryBusinessNeedsById.QueryBusinessNeedsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryBusinessNeedsById.QueryBusinessNeedsByIdView;

/**
 * 机构服务详情
 */
public class AgencyServiceInfoActivity extends BaseActivity implements QueryBusinessNeedsByIdView {

    TextView tvUnit;
    TextView tvArea;
    TextView tvPerson;
    TextView tvTel;
    TextView tvInfo;
    Toolbar toolbar;
    TextView tvTitle;
    QueryBusinessNeedsByIdPresenter queryBusinessNeedsByIdPresenter;


    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_service_info;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // getExtras() is dereferenced directly, so the screen must be started with a bundle; if
        // the "id" key is missing, id is null.
        id = bundle.getString("id");
        setToolbar(toolbar, tvTitle, "服务需求详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryBusinessNeedsByIdPresenter = new QueryBusinessNeedsByIdPresenter();
        queryBusinessNeedsByIdPresenter.attachView(this);
        // The query uses the id read in initView, so it relies on initView having already run.
        queryBusinessNeedsByIdPresenter.queryBusinessNeedsById(id);
    }

    @Override
    public void showLoading(String tip) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {
        // Whatever the error text is, the same permission message is shown, and the dialog's only
        // button finishes the activity.
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //设置对话框参数
            builder.setTitle("提示")
                    .setMessage("您没有权限查看详情！")//设置显示的内容
                    .setCancelable(false)//必须点击按钮后触发事件
                    .setPositiveButton("确定", (dialog, which) -> {
                        finish();
                    });
            builder.show();
        });
    }

    @Override
    public void queryBusinessNeedsByIdSuccess(ExtendMap<String, Object> extendMap) {
        runOnUiThread(() -> {
            // Each view is filled from a fixed key in the map: entName, areaName, corporatePerson,
            // contactMobile and appealpoint.
            tvUnit.setText(extendMap.getString("entName"));
            tvArea.setText(extendMap.getString("areaName"));
            tvPerson.setText(extendMap.getString("corporatePerson"));
            tvTel.setText(extendMap.getString("contactMobile"));
            tvInfo.setText(extendMap.getString("appealpoint"));
        });

    }
}
