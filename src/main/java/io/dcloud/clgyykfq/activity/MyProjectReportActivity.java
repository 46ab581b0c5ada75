/*
 * Shows the project applications filed under the signed-in user's enterprise code and, for rows in
 * some states, pops up the review note. initData takes entCode from the current user in ConfigData
 * and passes it to a presenter, whose answer lands in queryAllProjectReportSuccess or showError on
 * the UI thread. Successful rows are appended to resultList, the list the adapter holds. The row
 * click handler turns the row's status text into a number to decide whether a dialog is shown.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MyProjectReportAdapter;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.queryAllProjectReport.QueryAllProjectReportPresenter;
import io.dcloud.clgyykfq.mvp.queryAllProjectReport.QueryAllProjectReportView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.ArrayList;
import java.util.List;

public class MyProjectReportActivity extends BaseActivity implements QueryAllProjectReportView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_null)
    TextView tvNull;

    MyProjectReportAdapter myProjectReportAdapter;
    private List<ExtendMap<String, Object>> resultList =new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_project_report;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"我的项目申报列表");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)      //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myProjectReportAdapter=new MyProjectReportAdapter(this, resultList);
        recyclerView.setAdapter(myProjectReportAdapter);
        // Pull-to-refresh and load-more are both off, so the list is filled once each time the
        // screen starts.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        T_User t_user= ConfigData.getCurrentUser();
        String entCode=t_user.getEntCode();

        // The presenter is held only in this local variable; the screen keeps no field for it.
        QueryAllProjectReportPresenter queryAllProjectReportPresenter=new QueryAllProjectReportPresenter();
        queryAllProjectReportPresenter.attachView(this);
        queryAllProjectReportPresenter.queryAllProjectReport(entCode);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryAllProjectReportSuccess(List<ExtendMap<String, Object>> allProjectReportBeans) {
        runOnUiThread(()->{
            // Null or empty data shows tvNull and changes nothing else; any rows make tvNull gone
            // and are appended to resultList.
            if(allProjectReportBeans==null||allProjectReportBeans.size()==0){
                tvNull.setVisibility(View.VISIBLE);
            }else {
                tvNull.setVisibility(View.GONE);
                resultList.addAll(allProjectReportBeans);
                myProjectReportAdapter.setNewData(resultList);
                myProjectReportAdapter.setOnItemClickListener((adapter, view, position)->{
                    String status=resultList.get(position).getString("status");
                    // index_status stays -1 for any status other than the strings 0 to 4; for
                    // example status 3 gives 3 and opens the dialog, while status 1 gives 1 and
                    // the tap does nothing.
                    int index_status=-1;
                    switch (status){
                        case "0":
                            index_status=0;
                            break;
                        case "1":
                            index_status=1;
                            break;
                        case "2":
                            index_status=2;
                            break;
                        case "3":
                            index_status=3;
                            break;
                        case "4":
                            index_status=4;
                            break;
                    }
                    // Only statuses 2 and 3 show a cancelable dialog holding the row's checkDesc
                    // text; every other status ignores the tap.
                    if(index_status==2||index_status==3){//审核描述
                        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("审核描述");
                        alertDialog.setMessage(resultList.get(position).getString("checkDesc"));
                        alertDialog.show();
                    }
                });
                // Stops any running load-more or refresh animation; these calls are made only in
                // the non-empty branch.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void showError(String msg) {
        runOnUiThread(()->{
            showToast(msg);
        });
    }
}
