/*
 * Shows the signed-in user's saved items as a list and lets the user wipe the whole list after
 * confirming. initView builds the list, its adapter and the pull layout. initData then creates
 * both presenters, attaches this screen and asks for the saved items at once, so the views must
 * already be bound when it runs. Results come back through findMyCollectionsSuccess,
 * clearCollectSuccess or showError, which move to the UI thread before touching views. resultList
 * is the one backing list shared by the adapter and the click handler, so adapter positions index
 * straight into it.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MyCollectAdapter;
import io.dcloud.clgyykfq.mvp.clearCollect.ClearCollectPresenter;
import io.dcloud.clgyykfq.mvp.clearCollect.ClearCollectView;
import io.dcloud.clgyykfq.mvp.findMyCollections.FindMyCollectionsPresenter;
import io.dcloud.clgyykfq.mvp.findMyCollections.FindMyCollectionsView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity implements FindMyCollectionsView,ClearCollectView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no)
    LinearLayout llNo;

    FindMyCollectionsPresenter findMyCollectionsPresenter;
    MyCollectAdapter myCollectAdapter;
    /**
     * page starts at 1; the load-more listener raises it by one and the refresh listener sets it
     * back to 1.
     */
    int page=1;
    ClearCollectPresenter clearCollectPresenter;
    /**
     * Backing list handed to MyCollectAdapter; every callback edits this same instance, so item
     * positions and resultList indexes stay in step.
     */
    private List<ExtendMap<String, Object>> resultList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"我的收藏");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)      //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myCollectAdapter=new MyCollectAdapter(this,resultList);
        recyclerView.setAdapter(myCollectAdapter);
        // Both pull gestures are turned off, so the two listeners set below run only if refresh or
        // load-more is enabled again later.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The reset is posted on the layout's view to run 500 ms later, and then clears
                // resultList and sets page back to 1.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        page = 1;
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        findMyCollectionsPresenter=new FindMyCollectionsPresenter();
        findMyCollectionsPresenter.attachView(this);
        // The fetch starts before clearCollectPresenter exists; the clear presenter is only
        // reached from the confirm dialog, which needs a user tap after this method has returned.
        findMyCollectionsPresenter.findMyCollections();

        clearCollectPresenter=new ClearCollectPresenter();
        clearCollectPresenter.attachView(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void findMyCollectionsSuccess(List<ExtendMap<String, Object>> list) {
        // Presenter callbacks may arrive off the main thread, so every view and list change is
        // posted with runOnUiThread.
        runOnUiThread(()->{
            // The empty panel shows for a null or zero-size reply; for example, a reply with 3
            // items hides it and appends all 3 to resultList.
            if(list==null||list.size()==0){
                llNo.setVisibility(View.VISIBLE);
            }else {
                llNo.setVisibility(View.GONE);
            }
            if(list!=null){
                // Appends rather than replaces, so a second successful fetch adds its rows after
                // the ones already shown.
                resultList.addAll(list);
            }
            myCollectAdapter.setNewData(resultList);
            // The listener is set again on every result; it reads infoId from the tapped row of
            // resultList and opens AllInformationActivity with it under the key id.
            myCollectAdapter.setOnItemClickListener((adapter, view, position)->{
                String infoId=resultList.get(position).getString("infoId");
                Bundle bundle=new Bundle();
                bundle.putString("id",infoId);
                forward(AllInformationActivity.class,bundle);
            });
        });
    }


    /**
     * Nothing is deleted here; only the positive button calls clearCollect, and the negative
     * button just closes the dialog.
     */
    @OnClick(R.id.clear_collect) public void clearCollect(View v){
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定要清除收藏记录吗？");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "清除",
                (dialog, which) -> clearCollectPresenter.clearCollect());
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
                (dialog, which) -> {

                });

        alertDialog.show();
    }

    @Override
    public void showError(String msg) {
        runOnUiThread(()->showToast(msg));
    }

    @Override
    public void clearCollectSuccess(String msg) {
        // On success the list is emptied locally and the empty panel shown, without asking the
        // server for the list again.
        runOnUiThread(()->{
            showToast(msg);
            resultList.clear();
            myCollectAdapter.setNewData(resultList);
            llNo.setVisibility(View.VISIBLE);
        });
    }
}
