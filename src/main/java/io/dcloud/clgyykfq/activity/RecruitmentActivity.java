/*
 * Shows two lists on one screen, job entries and recruitment entries, and switches between them
 * with two tab labels, with a keyword search over both. initData attaches the presenters and sends
 * both list queries. Each success callback stores its result in resultSwitch1 or resultSwitch2.
 * Only when its tab is the one selected by switchType does it copy the result into the shared
 * resultList and replay that tab's click. onSwitch rebuilds the visible tab: it swaps the
 * underline drawables and text colours, installs a fresh adapter, loads the stored list and shows
 * the empty-state text when that list is null or empty; item taps open a detail screen by the
 * entry's id, and the add button checks login and account type before opening a form.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.RecruitmentAdapter;
import io.dcloud.clgyykfq.adapter.RecruitmentAdapter2;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.banner.BannerListPresenter;
import io.dcloud.clgyykfq.mvp.banner.BannerListView;
import io.dcloud.clgyykfq.mvp.queryAllJobInformation.QueryAllJobInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllJobInformation.QueryAllJobInformationView;
import io.dcloud.clgyykfq.mvp.queryAllRecruitmentInformation.QueryAllRecruitmentInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllRecruitmentInformation.QueryAllRecruitmentInformationView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.ArrayList;
import java.util.List;

/**
 * The three view interfaces are the callbacks its presenters report to; showLoading, hideLoading
 * and showError are empty, so loading states and errors show nothing on this screen.
 */
public class RecruitmentActivity extends BaseActivity implements BannerListView, QueryAllJobInformationView, QueryAllRecruitmentInformationView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_recruitment_rvList)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recruitment_tv_switch1)
    TextView tvSwitch1;
    @BindView(R.id.activity_recruitment_tv_switch2)
    TextView tvSwitch2;

    @BindView(R.id.actv_no_content)
    AppCompatTextView acTvContent;

    @BindView(R.id.layout_top_rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.layout_top_aciv_search)
    AppCompatImageView acivSearch;
    @BindView(R.id.isSearch)
    View isSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;

    RecruitmentAdapter recruitmentAdapter;
    RecruitmentAdapter2 recruitmentAdapter2;

    BannerListPresenter bannerListPresenter;

    List<ExtendMap<String, Object>> bannerResult;

    /**
     * Last result of each query: resultSwitch1 holds job entries for tab 0 and resultSwitch2
     * recruitment entries for tab 1. Both stay null until their first query returns, and item
     * clicks index into them by the tapped position.
     */
    List<ExtendMap<String, Object>> resultSwitch1;
    List<ExtendMap<String, Object>> resultSwitch2;

    /**
     * Buffer handed to both adapters when they are created; it is cleared before each search and
     * filled only by the success callback that matches the selected tab.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    QueryAllJobInformationPresenter queryAllJobInformationPresenter;
    QueryAllRecruitmentInformationPresenter queryAllRecruitmentInformationPresenter;

    /**
     * drawableBottom marks the selected tab and drawableBottom2 the other one.
     * setCompoundDrawables draws a drawable with the bounds it already has, so initView gives both
     * their minimum size first.
     */
    private Drawable drawableBottom = null;
    private Drawable drawableBottom2 = null;

    /**
     * Selected tab, 0 for jobs and 1 for recruitment; it changes only in onSwitch and decides
     * which query result reaches the list and which form onAdd opens.
     */
    int switchType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruitment;
    }

    /**
     * Bound to the search button; it runs the same search as the keyboard's search action.
     */
    @OnClick(R.id.tvSearchBtn)
    public void onSearchBtn(View view) {
        switch (view.getId()){
            case R.id.tvSearchBtn:
                etSearch.getText().toString();
                runSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "");
        // Transparent status bar with light icons, and the content is not padded for it because
        // fitsSystemWindows is false.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The job adapter is installed first to match the starting switchType of 0.
        recruitmentAdapter = new RecruitmentAdapter(this, resultList);
        recyclerView.setAdapter(recruitmentAdapter);

        
        // The keyboard's search action does the same as runSearch. Returning true consumes it; any
        // other action returns false and gets the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(etSearch);
                    resultList.clear();
                    queryAllJobInformationPresenter.queryAllJobInformation(etSearch.getText().toString(),"1","60");
                    queryAllRecruitmentInformationPresenter.queryAllRecruitmentInformation(etSearch.getText().toString(),"1","60");
                    return true;
                }
                return false;
            }
        });

        drawableBottom = ContextCompat.getDrawable(this, R.drawable.shape_recruitment_tab);
        drawableBottom2 = ContextCompat.getDrawable(this, R.drawable.shape_recruitment_tab2);

        // Bounds from each drawable's minimum width and height, taken once here and reused on
        // every tab switch.
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
        drawableBottom2.setBounds(0, 0, drawableBottom2.getMinimumWidth(), drawableBottom2.getMinimumHeight());

        rlSearch.setVisibility(View.VISIBLE);
        // The search icon toggles the input row: GONE becomes VISIBLE, and any other state becomes
        // GONE.
        acivSearch.setOnClickListener(e->{
            if (isSearch.getVisibility()==View.GONE){
                isSearch.setVisibility(View.VISIBLE);
            }else {
                isSearch.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bannerListPresenter = new BannerListPresenter();
        bannerListPresenter.attachView(this);
        
        // Both first queries use an empty keyword and the arguments "1" and "20". Their replies
        // can come back in either order, so each callback checks switchType itself rather than
        // relying on the other.
        queryAllJobInformationPresenter = new QueryAllJobInformationPresenter();
        queryAllJobInformationPresenter.attachView(this);
        queryAllJobInformationPresenter.queryAllJobInformation("","1","20");
        
        queryAllRecruitmentInformationPresenter = new QueryAllRecruitmentInformationPresenter();
        queryAllRecruitmentInformationPresenter.attachView(this);
        queryAllRecruitmentInformationPresenter.queryAllRecruitmentInformation("","1","20");
    }
    /**
     * Clearing resultList first makes the next matching callback replace the rows instead of
     * appending to the old ones. Both queries go out whichever tab is selected; the one for the
     * other tab only refreshes its stored result.
     */
    private void runSearch(){
        hideKeyboard(etSearch);
        resultList.clear();
        queryAllJobInformationPresenter.queryAllJobInformation(etSearch.getText().toString(),"1","60");
        queryAllRecruitmentInformationPresenter.queryAllRecruitmentInformation(etSearch.getText().toString(),"1","60");
    }

    /**
     * Stores the result, then on the UI thread builds one image address per entry by appending its
     * "banner" value to a fixed host prefix.
     */
    @Override
    public void bannerSuccess(List<ExtendMap<String, Object>> result) {
        bannerResult = result;
        runOnUiThread(()->{
            List<String> listLinks = new ArrayList<>();
            for (ExtendMap<String, Object> map : result) {
                listLinks.add("https://static.cdn.example/" + map.getString("banner"));
            }
        });
    }

    /**
     * A new adapter is built over resultList, then setNewData replaces its data with the stored
     * result of the chosen tab. The visible rows and the list read by the item click are therefore
     * the same list. Tapping the already selected tab redraws it the same way.
     */
    @OnClick({R.id.activity_recruitment_tv_switch1, R.id.activity_recruitment_tv_switch2})
    public void onSwitch(View view) {
        switch (view.getId()) {
            case R.id.activity_recruitment_tv_switch1:
                // Tab 0: the job label gets the selected drawable and black text, the recruitment
                // label the other drawable and grey text.
                switchType = 0;
                tvSwitch1.setCompoundDrawables(null, null, null, drawableBottom);
                tvSwitch2.setCompoundDrawables(null, null, null, drawableBottom2);
                tvSwitch1.setTextColor(Color.parseColor("#000000"));
                tvSwitch2.setTextColor(Color.parseColor("#999999"));
                recruitmentAdapter = new RecruitmentAdapter(this, resultList);
                recyclerView.setAdapter(recruitmentAdapter);
                recruitmentAdapter.setNewData(resultSwitch1);
                recruitmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped entry's id is sent as the "id" extra that
                        // RecruitmentInfoActivity reads in initData.
                        String id = resultSwitch1.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id",id);
                        forward(RecruitmentInfoActivity.class,bundle);
                    }
                });
                // the list is still null while the first query has not returned
                if (resultSwitch1 == null || resultSwitch1.size() == 0) {
                    acTvContent.setVisibility(View.VISIBLE);
                } else {
                    acTvContent.setVisibility(View.GONE);
                }
                break;
            case R.id.activity_recruitment_tv_switch2:
                // Tab 1 mirrors tab 0 with the label styles swapped, RecruitmentAdapter2 as the
                // adapter and RecruitmentInfoActivity2 as the detail screen.
                switchType = 1;
                tvSwitch1.setCompoundDrawables(null, null, null, drawableBottom2);
                tvSwitch2.setCompoundDrawables(null, null, null, drawableBottom);
                tvSwitch1.setTextColor(Color.parseColor("#999999"));
                tvSwitch2.setTextColor(Color.parseColor("#000000"));
                recruitmentAdapter2 = new RecruitmentAdapter2(this, resultList);
                recyclerView.setAdapter(recruitmentAdapter2);
                recruitmentAdapter2.setNewData(resultSwitch2);
                recruitmentAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String id = resultSwitch2.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id",id);
                        forward(RecruitmentInfoActivity2.class,bundle);
                    }
                });
                if (resultSwitch2 == null || resultSwitch2.size() == 0) {
                    acTvContent.setVisibility(View.VISIBLE);
                } else {
                    acTvContent.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void queryAllJobInformationSuccess(List<ExtendMap<String, Object>> result) {
        resultSwitch1 = result;
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(() -> {
            // Only with tab 0 selected are the rows appended and the tab click replayed.
            // performClick goes through onSwitch, which installs a new adapter holding
            // resultSwitch1, so the adapter and listener set just above are replaced. For example,
            // a search that returns 3 jobs while tab 0 is selected leaves 3 rows on screen. A
            // recruitment reply of 5 entries arriving afterwards is only stored in resultSwitch2
            // and appears when the user switches tabs.
            if (switchType == 0){
                resultList.addAll(resultSwitch1);
                recruitmentAdapter.setNewData(resultList);
                recruitmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String id = resultSwitch1.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id",id);
                        forward(RecruitmentInfoActivity.class,bundle);
                    }
                });
                tvSwitch1.performClick();
            }
        });

    }

    @Override
    public void queryAllRecruitmentInformationSuccess(List<ExtendMap<String, Object>> result) {
        resultSwitch2 = result;
        runOnUiThread(() -> {
            // recruitmentAdapter2 is created only in onSwitch, and switchType can be 1 only after
            // that branch has run, so the adapter exists here.
            if (switchType == 1){
                resultList.addAll(resultSwitch2);
                recruitmentAdapter2.setNewData(resultList);
                recruitmentAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String id = resultSwitch2.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id",id);
                        forward(RecruitmentInfoActivity2.class,bundle);
                    }
                });
                tvSwitch2.performClick();
            }
        });
    }

    /**
     * An empty JWT token means no one is logged in, so the tap stops with a toast. On tab 0,
     * account types "1" and "2" are refused and any other type opens AddRecruitmentActivity. On
     * tab 1, only type "3" is refused and any other opens AddRecruitmentActivity2. For example, a
     * logged-in user of type "3" can add on tab 0 but not on tab 1.
     */
    @OnClick(R.id.activity_recruitment_iv_add)
    public void onAdd(View view) {
        T_User user = ConfigData.getCurrentUser();
        if(TextUtils.isEmpty(user.getJwtToken())) {
            showToast("您尚未登录，没有权限登记信息");
            return;
        }
        if(switchType == 0) {
            if(user.getAccountType().equals("1") || user.getAccountType().equals("2")) {
                showToast("企业用户没有权限");
                return;
            }
            forward(AddRecruitmentActivity.class);
        } else {
            if(user.getAccountType().equals("3")) {
                showToast("个人用户没有权限");
                return;
            }
            forward(AddRecruitmentActivity2.class);
        }
    }


}
