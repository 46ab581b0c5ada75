/*
 * Lists system notifications for the signed-in user. initData reads the current user's id from
 * ConfigData and hands it to the presenter, which answers through queryAllNotifySuccess or
 * showError. The success callback moves to the UI thread and appends the results into resultList,
 * the list the adapter was given in initView.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MyNotificationAdapter;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.queryAllNotify.QueryAllNotifyPresenter;
import io.dcloud.clgyykfq.mvp.queryAllNotify.QueryAllNotifyView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.ArrayList;
import java.util.List;

public class MyNotificationActivity extends BaseActivity implements QueryAllNotifyView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MyNotificationAdapter myNotificationAdapter;
    QueryAllNotifyPresenter queryAllNotifyPresenter;
    /**
     * Backing list shared with MyNotificationAdapter; results are appended to it and never replace
     * what it holds.
     */
    private List<ExtendMap<String, Object>> resultList =new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_notification;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"系统消息");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)      //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myNotificationAdapter=new MyNotificationAdapter(this, resultList);
        recyclerView.setAdapter(myNotificationAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A current user must be set in ConfigData before this screen loads, since its id is read
        // here without a check.
        T_User t_user= ConfigData.getCurrentUser();
        String id=t_user.getUserId();

        queryAllNotifyPresenter=new QueryAllNotifyPresenter();
        queryAllNotifyPresenter.attachView(this);
        queryAllNotifyPresenter.queryAllNotify(id);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void queryAllNotifySuccess(List<ExtendMap<String, Object>> allNotifyBeans) {
        runOnUiThread(()->{
            // An empty reply only shows a centered toast and leaves the list and its click
            // listener untouched.
            if(allNotifyBeans.size()==0){
                centerToast("暂无消息");
                return;
            }
            // Appends, so a repeated query adds rows after those already shown.
            resultList.addAll(allNotifyBeans);
            myNotificationAdapter.setNewData(resultList);
            myNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        });
    }
}
