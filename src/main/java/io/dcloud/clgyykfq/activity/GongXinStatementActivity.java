/*
 * Lists organisations from OrgListPresenter in a RecyclerView and opens a detail screen for a
 * tapped row. resultList is the one store shared by the adapter, the item-click handler and every
 * reload. Search and pull-to-refresh clear it and request the list for the current search text,
 * and each success appends the returned rows and gives the same list back to the adapter. initData
 * requests the list once with an empty keyword. A failure shows the llState1 layout, and a later
 * success hides it again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.GongXinStatementAdapter;
import io.dcloud.clgyykfq.mvp.orgList.OrgListPresenter;
import io.dcloud.clgyykfq.mvp.orgList.OrgListView;

import java.util.ArrayList;
import java.util.List;

public class GongXinStatementActivity extends BaseActivity implements OrgListView {

    Toolbar toolbar;
    TextView tvTitle;
    EditText etSearch;
    RecyclerView recyclerView;

    LinearLayout llState1;
    GongXinStatementAdapter gongXinStatementAdapter;
    SmartRefreshLayout refreshLayout;

    OrgListPresenter orgListPresenter;


    /**
     * Reset to 1 on search and refresh and raised on load more; the request itself carries only
     * the search text.
     */
    int page = 1;



    /**
     * Backing list handed to the adapter. Item-click positions index into it, so it must hold
     * exactly the rows on screen.
     */
    List<ExtendMap<String,Object>> resultList = new ArrayList<>();
    @Override
    public void initView() {

        setToolbar(toolbar, tvTitle,"查看报表");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        gongXinStatementAdapter = new GongXinStatementAdapter(this, resultList);
        recyclerView.setAdapter(gongXinStatementAdapter);


        // Only the IME search action is handled; other actions return false so the keyboard keeps
        // its default behaviour.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索后
                    GongXinStatementActivity.this.hideKeyboard(etSearch);

                    //搜索
                    page= 1;
                    // Clearing before the request matters because success appends. Without it, a
                    // search returning 3 rows after one returning 5 would show 8.
                    resultList.clear();
                    // Notifying right away empties the screen while the request is pending, so the
                    // adapter never draws rows that were just removed.
                    gongXinStatementAdapter.notifyDataSetChanged();
                    orgListPresenter.orgList(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Load more is switched off, so the load-more listener set below only runs if it is
        // enabled again elsewhere.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //处理刷新操作
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        page = 1;
                        resultList.clear();
                        gongXinStatementAdapter.notifyDataSetChanged();
                        orgListPresenter.orgList(etSearch.getText().toString());


                    }
                }, 500);

            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Does not clear the list, so the next response is appended to the rows already
                // shown.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        orgListPresenter.orgList(etSearch.getText().toString());

                    }
                }, 500);

            }
        });








    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        orgListPresenter = new OrgListPresenter();
        orgListPresenter.attachView(this);

        // Initial load with an empty keyword; the presenter is attached first so the callback has
        // a view to reach.
        orgListPresenter.orgList("");


    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {
        // Ends the refresh spinner but leaves any rows already shown in place.
        runOnUiThread(() -> {
            //显示错误状态布局
            llState1.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_xin_statement;
    }

    @Override
    public void orgListSuccess(List<ExtendMap<String, Object>> resultDatas) {

        runOnUiThread(() -> {

            llState1.setVisibility(View.GONE);

            // Rows are appended, so any action that starts a fresh load must clear resultList
            // first.
            resultList.addAll(resultDatas);
            //装填数据
            gongXinStatementAdapter.setNewData(resultList);

            // The listener is replaced on every success. It reads orgId from resultList at the
            // tapped position and passes it to GongXinStatementInfoActivity under the key orgId.
            gongXinStatementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击item动作
                    String id = resultList.get(position).getString("orgId");
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", id);
                    forward(GongXinStatementInfoActivity.class, bundle);

                }
            });


            // Both finish calls run so that either pending spinner stops, whichever action started
            // the load.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

        });

    }
}
