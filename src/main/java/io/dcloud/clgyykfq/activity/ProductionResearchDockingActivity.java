/*
 * Shows two lists as switchable tabs, one filled by the CSTAD query and one by the enterprise-need
 * query, with one empty-state label shared between them. initData attaches both presenters and
 * loads each list with an empty keyword and the arguments "1" and "50". Each success callback
 * appends to its list on the UI thread and rewires item clicks to open a detail screen with the
 * row's "id". Pressing search on the keyboard clears both lists and sends both queries again with
 * the typed text. switchType, set by the tab handler, decides which callback may change the
 * empty-state label.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ProductionResearchDockingAdapter;
import io.dcloud.clgyykfq.mvp.queryAllCSTADs.QueryAllCSTADsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllCSTADs.QueryAllCSTADsView;
import io.dcloud.clgyykfq.mvp.queryAllEnterpriseNeedDatabase.QueryAllEnterpriseNeedDatabasePresenter;
import io.dcloud.clgyykfq.mvp.queryAllEnterpriseNeedDatabase.QueryAllEnterpriseNeedDatabaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters, so their results arrive through the two Success callbacks
 * below.
 */
public class ProductionResearchDockingActivity extends BaseActivity implements QueryAllCSTADsView, QueryAllEnterpriseNeedDatabaseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_production_research_docking_tv_switch1)
    TextView tvSwitch1;
    @BindView(R.id.activity_production_research_docking_tv_switch2)
    TextView tvSwitch2;
    /**
     * Underline indicators: index 0 belongs to the first tab and index 1 to the second, following
     * the id order in the annotation.
     */
    @BindViews({R.id.activity_production_research_docking_line1, R.id.activity_production_research_docking_line2})
    View[] viewLine;
    @BindView(R.id.activity_production_research_docking_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.activity_production_research_docking_recycler2)
    RecyclerView recyclerView2;
    @BindView(R.id.activity_production_research_docking_et_search)
    EditText etSearch;
    @BindView(R.id.activity_production_research_docking_ac_tv_no_content)
    AppCompatTextView acTvNoContent;

    QueryAllCSTADsPresenter queryAllCSTADsPresenter;
    QueryAllEnterpriseNeedDatabasePresenter queryAllEnterpriseNeedDatabasePresenter;
    ProductionResearchDockingAdapter productionResearchDockingAdapter;
    ProductionResearchDockingAdapter productionResearchDockingAdapter2;
    /**
     * Backing list for the first adapter. It is passed to the adapter constructor and again to
     * setNewData, and item clicks index into it by position, so its order must match the displayed
     * rows.
     */
    List<ExtendMap<String,Object>> resultList = new ArrayList<>();
    /**
     * Same role for the second tab, holding the enterprise-need results.
     */
    List<ExtendMap<String,Object>> resultList2 = new ArrayList<>();

    /**
     * Only 0 and 1 are ever set, and only by onSwitch. It starts at 0, so until a tab is tapped
     * only the first callback updates acTvNoContent.
     */
    int switchType = 0; //切换的类型0:企业技术需求库 1:研发需求库

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_research_docking;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "产研对接");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each RecyclerView gets its own adapter over its own list, and later callbacks append to
        // that list.
        productionResearchDockingAdapter = new ProductionResearchDockingAdapter(this,resultList);
        recyclerView.setAdapter(productionResearchDockingAdapter);

        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        productionResearchDockingAdapter2 = new ProductionResearchDockingAdapter(this,resultList2);
        recyclerView2.setAdapter(productionResearchDockingAdapter2);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false for other
                // actions leaves them to default handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(etSearch);
                    // Both lists are cleared and redrawn before querying because the success
                    // callbacks append rather than replace. Without this, new results would follow
                    // the old ones.
                    resultList.clear();
                    resultList2.clear();
                    productionResearchDockingAdapter.notifyDataSetChanged();
                    productionResearchDockingAdapter2.notifyDataSetChanged();
                    // The raw text is sent untrimmed. An empty box repeats the initial load, with
                    // the same "1" and "50" arguments as initData.
                    queryAllCSTADsPresenter.queryAllCSTADs(etSearch.getText().toString(),"1","50");
                    queryAllEnterpriseNeedDatabasePresenter.queryAllEnterpriseNeedDatabase(etSearch.getText().toString(),"1","50");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        // The presenters are created here and the search listener from initView dereferences them,
        // so a search works only once this has run.
        queryAllCSTADsPresenter = new QueryAllCSTADsPresenter();
        queryAllCSTADsPresenter.attachView(this);
        queryAllCSTADsPresenter.queryAllCSTADs("","1","50");

        queryAllEnterpriseNeedDatabasePresenter = new QueryAllEnterpriseNeedDatabasePresenter();
        queryAllEnterpriseNeedDatabasePresenter.attachView(this);
        queryAllEnterpriseNeedDatabasePresenter.queryAllEnterpriseNeedDatabase("","1","50");
    }

    @Override
    public void queryAllCSTADsSuccess(List<ExtendMap<String, Object>> list) {
        // runOnUiThread lets this callback arrive from any thread, since it updates views and the
        // adapter's data.
        runOnUiThread(()->{
            // addAll appends, relying on the search handler having cleared the list first. On the
            // first load the list starts empty.
            resultList.addAll(list);
            productionResearchDockingAdapter.setNewData(resultList);
            // The listener is replaced on every success. The position maps straight into
            // resultList, so tapping row 2 sends the "id" of resultList.get(2) to
            // TechnologyScreenActivity.
            productionResearchDockingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(TechnologyScreenActivity.class, bundle);
                }
            });
            // With switchType 1 neither branch runs, which leaves the label as onSwitch last set
            // it.
            if (switchType==0 && resultList.size()==0){
                acTvNoContent.setVisibility(View.VISIBLE);
            }else if (switchType==0){
                acTvNoContent.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void queryAllEnterpriseNeedDatabaseSuccess(List<ExtendMap<String, Object>> list) {
        // Mirrors the first callback for the second tab. Rows open RDDemandBaseActivity with their
        // "id".
        runOnUiThread(()->{
            resultList2.addAll(list);
            productionResearchDockingAdapter2.setNewData(resultList2);
            productionResearchDockingAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList2.get(position).getString("id");

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(RDDemandBaseActivity.class, bundle);
                }
            });

            // acTvNoContent is shared by both tabs, so each callback sets it from its own list
            // only while its tab is visible.
            if (switchType==1 && resultList2.size()==0){
                acTvNoContent.setVisibility(View.VISIBLE);
            }else if (switchType==1){
                acTvNoContent.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Loading and error notifications cause no visible change. If a query fails, its list keeps
     * its prior contents, which after a search is nothing.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }


    @OnClick({R.id.activity_production_research_docking_tv_switch1,R.id.activity_production_research_docking_tv_switch2})
    public void onSwitch(View view){
        // Each branch sets switchType, the text colors, the underline and list visibility for the
        // chosen tab. It then sets the empty label from that tab's list, because the callbacks
        // only update the label for the tab selected when data arrives.
        switch (view.getId()) {
            case R.id.activity_production_research_docking_tv_switch1: { //企业技术需求库
                switchType = 0;
                tvSwitch1.setTextColor(Color.parseColor("#000000"));
                tvSwitch2.setTextColor(Color.parseColor("#999999"));
                viewLine[0].setVisibility(View.VISIBLE);
                viewLine[1].setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                if (resultList.size()==0){
                    acTvNoContent.setVisibility(View.VISIBLE);
                }else{
                    acTvNoContent.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.activity_production_research_docking_tv_switch2: { //研发需求库
                switchType = 1;
                tvSwitch1.setTextColor(Color.parseColor("#999999"));
                tvSwitch2.setTextColor(Color.parseColor("#000000"));
                viewLine[0].setVisibility(View.INVISIBLE);
                viewLine[1].setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);

                if (resultList2.size()==0){
                    acTvNoContent.setVisibility(View.VISIBLE);
                }else{
                    acTvNoContent.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
