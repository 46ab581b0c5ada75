/*
 * Builds the home tab: a search box, an auto-playing image banner with its own dot row, a paged
 * two-by-four grid of shortcuts, a red hot-topic line, a welcome marquee, three short lists and a
 * swipeable pager of child list pages. initData creates one presenter per data source, attaches
 * this fragment as its view and fires the requests. Each success callback then switches to the UI
 * thread and fills its widget, turning taps into forward() calls that open other screens, mostly
 * with an "id" bundle. The marquee and login prompt follow the current user's JWT token and are
 * checked again on visibility change and on resume. lastPageIndex ties the tab pager to the tab
 * titles, the horizontal title scroll and load-more.
 */
package io.dcloud.clgyykfq.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import butterknife.BindView;
import butterknife.BindViews;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AddEnterpriseDemandsActivity;
import io.dcloud.clgyykfq.activity.AgencyServiceActivity;
import io.dcloud.clgyykfq.activity.AiManufacturingActivity;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.EnterprisaeListActivity;
import io.dcloud.clgyykfq.activity.EntrepreneurStoriesActivity;
import io.dcloud.clgyykfq.activity.FinancialServiceActivity;
import io.dcloud.clgyykfq.activity.IndustrialExpoActivity;
import io.dcloud.clgyykfq.activity.IndustrialProductActivity;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.MajorProjectActivity;
import io.dcloud.clgyykfq.activity.MoreActivityActivity;
import io.dcloud.clgyykfq.activity.MoreNotificationActivity;
import io.dcloud.clgyykfq.activity.MoreWorkDynamicActivity;
import io.dcloud.clgyykfq.activity.NewIndustryChainActivity;
import io.dcloud.clgyykfq.activity.PolicyInfoActivity;
import io.dcloud.clgyykfq.activity.ProductionResearchDockingActivity;
import io.dcloud.clgyykfq.activity.RecruitmentActivity;
import io.dcloud.clgyykfq.activity.ReferenceActivity;
import io.dcloud.clgyykfq.activity.SimpleImageActivity;
import io.dcloud.clgyykfq.activity.SupplyDemandActivity;
import io.dcloud.clgyykfq.activity.VideoHighlightsActivity;
import io.dcloud.clgyykfq.activity.WisdomLogisticsActivity;
import io.dcloud.clgyykfq.activity.X5WebViewActivity;
import io.dcloud.clgyykfq.activity.ZhiHuiZhaoShangActivity;
import io.dcloud.clgyykfq.adapter.GridPagerAdapter;
import io.dcloud.clgyykfq.adapter.HomeActivityAdapter;
import io.dcloud.clgyykfq.adapter.HomeDynamicAdapter;
import io.dcloud.clgyykfq.adapter.HomeNotificationAdapter;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.banner.BannerListPresenter;
import io.dcloud.clgyykfq.mvp.banner.BannerListView;
import io.dcloud.clgyykfq.mvp.getUserEntServiceCount.GetUserEntServiceCountPresenter;
import io.dcloud.clgyykfq.mvp.getUserEntServiceCount.GetUserEntServiceCountView;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;
import io.dcloud.clgyykfq.mvp.queryAllNoticeFile.QueryAllNoticeFilePresenter;
import io.dcloud.clgyykfq.mvp.queryAllNoticeFile.QueryAllNoticeFileView;
import io.dcloud.clgyykfq.mvp.queryAllWorkNews.QueryAllWorkNewsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllWorkNews.QueryAllWorkNewsView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.tools.BannerToActivityTools;
import io.dcloud.clgyykfq.tools.MyImageLoader2;
import io.dcloud.clgyykfq.view.AlwaysMarqueeTextView;
import io.dcloud.clgyykfq.view.AutoHeightViewPager;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends BaseFragment implements BannerListView, QueryAllWorkNewsView, QueryAllNoticeFileView, QueryAllInformationView, GetUserEntServiceCountView {
    /**
     * Minimum gap in milliseconds between two accepted grid taps; see the check in the grid
     * adapter callback.
     */
    private final static int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted grid tap, updated only when a tap passes the gap check.
     */
    private long lastClickTime = 0;
    /**
     * Static, so it is shared by every instance of this fragment and holds the last activity that
     * asked for the layout; MainOnPageChangeListener uses it to load tab drawables.
     */
    public static Activity mContext;

    /**
     * Records the hosting activity in mContext as a side effect before returning the layout, so
     * mContext is set before any page change can reach the listener.
     */
    @Override
    public int getRootLayout() {
        mContext = getActivity();
        return R.layout.fragment_home_tab;
    }

    /**
     * Wires the search box, the refresh layout, the shortcut grid and the tab pager, then posts a
     * delayed deep-link check. It runs after the views are bound, since every listener here
     * touches bound fields.
     */
    @Override
    protected void initView(View view) {
        // 回车搜索事件
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning true consumes it, while any
            // other action returns false and keeps the default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(etSearch);
                String text = etSearch.getText().toString();
                // The same text goes to the first two tab pages only, so each runs its own search.
                homeTypeFragment1.publicSearch(text);
                homeTypeFragment2.publicSearch(text);
                return true;
            }
            return false;
        });
        // The search button repeats the keyboard path, without the action check.
        tvSearch.setOnClickListener(v -> {
            hideKeyboard(etSearch);
            String text = etSearch.getText().toString();
            homeTypeFragment1.publicSearch(text);
            homeTypeFragment2.publicSearch(text);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloading is delayed by 500 ms on the layout's own queue; initData ends in
                // refreshData, which closes the refresh indicator.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more goes to whichever tab page is current; the cast needs every
                        // element of fragmentsList to be a HomeTypeFragment, and lastPageIndex
                        // must be a valid index into it.
                        HomeTypeFragment homeTypeFragment = (HomeTypeFragment) fragmentsList.get(lastPageIndex);
                        homeTypeFragment.loadMore();
                        // The load-more indicator is closed 100 ms after the page is asked for
                        // more, without waiting for that page's result.
                        new Handler().postDelayed(() -> refreshLayout.finishLoadMore(),100);
                    }
                }, 500);
            }
        });
        // Both pull gestures start disabled, so the two listeners above only fire once something
        // enables them again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        //横向、纵向翻页效果
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        rViewItem.setLayoutManager(layoutManager);
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Exactly one of the three dots is highlighted for pages 0 to 2; any higher page
                // index leaves the dots as they were.
                if (pageIndex == 0) {
                    selView1.setBackgroundResource(R.drawable.shape_indicator_tab_over);
                    selView2.setBackgroundResource(R.drawable.shape_indicator_tab_over_un);
                    selView3.setBackgroundResource(R.drawable.shape_indicator_tab_over_un);
                } else if (pageIndex == 1) {
                    selView1.setBackgroundResource(R.drawable.shape_indicator_tab_over_un);
                    selView2.setBackgroundResource(R.drawable.shape_indicator_tab_over);
                    selView3.setBackgroundResource(R.drawable.shape_indicator_tab_over_un);
                } else if (pageIndex == 2) {
                    selView1.setBackgroundResource(R.drawable.shape_indicator_tab_over_un);
                    selView2.setBackgroundResource(R.drawable.shape_indicator_tab_over_un);
                    selView3.setBackgroundResource(R.drawable.shape_indicator_tab_over);
                }
            }
        });

        //滚动辅助类
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        // The snap helper makes a fling stop on whole pages of the grid rather than part of the
        // way.
        pageSnapHelper.attachToRecyclerView(rViewItem);
        // 初始化数据
        final GridPagerAdapter mAdapter = new GridPagerAdapter(getActivity(), type -> {
            // Taps closer together than FAST_CLICK_DELAY_TIME are ignored. For example, a tap at
            // 5000 ms is accepted, one at 5600 ms is dropped because the gap is 600, and one at
            // 6000 ms is accepted because the gap is 1000.
            long nowTimeMillis = System.currentTimeMillis();
            if (nowTimeMillis - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                lastClickTime = System.currentTimeMillis();
                // The type passed by the adapter picks the screen to open; a value with no case
                // does nothing, though it still counts as the last accepted tap.
                switch (type) {
                    case 0:
                        forward(IndustrialExpoActivity.class);// 工业展览
                        break;
                    case 1:
                        forward(MajorProjectActivity.class);// 重大项目
                        break;
                    case 2:
                        forward(ZhiHuiZhaoShangActivity.class);// 招商图谱
                        break;
                    case 3:
                        forward(EnterprisaeListActivity.class);// 企业名录
                        break;
                    case 4:
                        forward(MoreActivityActivity.class);// 促消费活动
                        break;
                    case 5:
                        forward(PolicyInfoActivity.class);// 政策资讯
                        break;
                    case 6:
                        forward(VideoHighlightsActivity.class);// 视频集锦
                        break;
                    case 7:
                        forward(NewIndustryChainActivity.class);// 产业链图谱
                        break;
                    case 8:
                        forward(FinancialServiceActivity.class);// 金融服务
                        break;
                    case 9:
                        forward(AiManufacturingActivity.class);// Ai智造园
                        break;
                    case 10:
                        forward(ReferenceActivity.class);
                        break;
                    case 11:
                    {
                        // This entry opens the in-app web view with a fixed title and URL in the
                        // bundle instead of a dedicated screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "云溪工业园");
                        bundle.putString("url", "https://cloud-service.example/cloud/");
                        forward(X5WebViewActivity.class,bundle);// 数字化转型（云）
                    }
                        break;
                    case 12:
                        forward(EntrepreneurStoriesActivity.class);// 创业故事
                        break;
                    case 13:
                        forward(AddEnterpriseDemandsActivity.class);// 企业供求发布
                        break;
                    case 14:
                        forward(SupplyDemandActivity.class);// 供需对接
                        break;
                    case 15:
                        forward(RecruitmentActivity.class);// 人才招聘
                        break;
                    case 16:
                        forward(ProductionResearchDockingActivity.class);// 产学研对接
                        break;
                    case 17:
                        forward(AgencyServiceActivity.class);// 中介服务
                        break;
                    case 18:
                        // Only this entry needs a login: an empty JWT token shows a toast and
                        // returns from the callback, and lastClickTime has already been updated by
                        // then.
                        T_User currentUser = ConfigData.getCurrentUser();
                        if(TextUtils.isEmpty(currentUser.getJwtToken())){
                            centerToast("请先登录");
                            return;
                        }
                        forward(WisdomLogisticsActivity.class);// 智慧物流
                        break;
                    case -9:
                        forward(IndustrialProductActivity.class);
                        break;
                }

            }
        });
        rViewItem.setAdapter(mAdapter);

        // The notice row is inflated with no parent, so it is not attached to the screen by this
        // code; only its title view is kept.
        llNoticeMessage = (LinearLayout) View.inflate(getActivity(), R.layout.view_notice_message_item, null);
        tvNotice = llNoticeMessage.findViewById(R.id.view_notice_message_item_tv_title);
        initPageView();
        // About two seconds after setup, a pending deep link stored on the application object, if
        // any, opens its detail screen.
        new Handler().postDelayed(() -> htmlLinkToActivity(),2000);

        hsvScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the horizontal scroll view keeps
                // its normal scrolling.
                return false;
            }
        });
        mainViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Logs the pager's on-screen position on every touch and still returns false, so
                // paging is not affected.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                Log.i("坐标",location[0]+","+location[1]);
                return false;
            }
        });
    }

    /**
     * Asks for the given permissions with request code 1, so the answer arrives in the activity's
     * permission callback under that code.
     */
    private void askPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(
                getActivity(),
                permissions,
                1);
    }

    /**
     * Creates the tab pages and hooks the pager to the tab titles. Each page gets its own Bundle,
     * because setArguments keeps the Bundle it is given and a shared one would be changed by the
     * next page's put calls.
     */
    private void initPageView() {
        hsvScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Each page differs only by "type" (1 to 4); all start with "industryId" set to "0".
        homeTypeFragment1 = new HomeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("industryId", "0");
        homeTypeFragment1.setArguments(bundle);
        homeTypeFragment2 = new HomeTypeFragment();
        bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("industryId", "0");
        homeTypeFragment2.setArguments(bundle);

        homeTypeFragment3 = new HomeTypeFragment();
        bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("industryId", "0");
        homeTypeFragment3.setArguments(bundle);

        homeTypeFragment4 = new HomeTypeFragment();
        bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("industryId", "0");
        homeTypeFragment4.setArguments(bundle);

        // Only pages 1 and 2 are added to fragmentsList, so the pager, load-more and lastPageIndex
        // all work with two pages.
        fragmentsList.add(homeTypeFragment1);
        fragmentsList.add(homeTypeFragment2);
        // Keeping up to two pages on each side alive means both pages stay created when the user
        // switches back and forth.
        mainViewPager.setOffscreenPageLimit(2);
        // The pages are managed by this fragment's child fragment manager.
        ViewPagerAdapter mainAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentsList) {
        };
        mainViewPager.setAdapter(mainAdapter);
        // Tab changes are reported to MainOnPageChangeListener, which moves the title highlight
        // and the title strip.
        mainViewPager.setOnPageChangeListener(new HomeTabFragment.MainOnPageChangeListener());

        mainViewPager.setCurrentItem(0);
    }

    /**
     * Requests every home-screen list and closes any open refresh. It runs again on each
     * pull-to-refresh, each time building new presenters and attaching this fragment to them.
     */
    @Override
    public void initData() {
        super.initData();

        // 获取轮播图
        bannerListPresenter = new BannerListPresenter();
        bannerListPresenter.attachView(this);
        // Two banner groups are requested, "1" and "8"; both answers come back through
        // bannerSuccess, which tells them apart by the first item's "site".
        bannerListPresenter.bannerList("1");
        bannerListPresenter.bannerList("8");

        // 工作动态
        queryAllWorkNewsPresenter = new QueryAllWorkNewsPresenter();
        queryAllWorkNewsPresenter.attachView(this);
        // The list queries use the text currently in the search box, so a refresh after a search
        // keeps the filter.
        queryAllWorkNewsPresenter.queryAllWorkNews(etSearch.getText().toString(), "1", "5");

        // 通知文件
        queryAllNoticeFilePresenter = new QueryAllNoticeFilePresenter();
        queryAllNoticeFilePresenter.attachView(this);
        queryAllNoticeFilePresenter.queryAllNoticeFile(etSearch.getText().toString(), "1", "5");

        // 获取招商活动
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        queryAllInformationPresenter.queryAllInformation("3","",etSearch.getText().toString(),"1", "5");

        //获取最新入驻企业相关数据
        getUserEntServiceCountPresenter = new GetUserEntServiceCountPresenter();
        getUserEntServiceCountPresenter.attachView(this);
        refreshData();
    }

    /**
     * Loading and error callbacks from the presenters are left empty, so failures show nothing on
     * this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Can run before views are bound, hence the null checks. The marquee is refreshed only when
     * the tab becomes visible, while the login prompt is updated on both visible and hidden calls.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            if(tvMarquee != null) {
                setMarquee();
            }
        }
        // A non-empty JWT token counts as logged in and hides the "to login" view; an empty one
        // shows it.
        String jwtToken = ConfigData.getCurrentUser().getJwtToken();
        if(!TextUtils.isEmpty(jwtToken)) {
            if(tvToLogin != null) {
                tvToLogin.setVisibility(View.GONE);
            }
        } else {
            if(tvToLogin != null) {
                tvToLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Repeats the login check on resume, so returning from LoginActivity updates the prompt
     * without a tab switch.
     */
    @Override
    public void onResume() {
        super.onResume();
        String jwtToken = ConfigData.getCurrentUser().getJwtToken();
        if(!TextUtils.isEmpty(jwtToken)) {
            if(tvToLogin != null) {
                tvToLogin.setVisibility(View.GONE);
            }
        } else {
            if(tvToLogin != null) {
                tvToLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ends both refresh and load-more animations; called at the end of initData.
     */
    public void refreshData() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Runs on the UI thread because it changes views. An empty or null list is ignored. Site 1
     * fills the carousel; any other site puts the first item's title into the red hot-topic line.
     */
    @Override
    public void bannerSuccess(final List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            if(list == null || list.size() == 0) {
                return;
            }
            int site = list.get(0).getInt("site");
            if(site == 1) {
                // bannerResult must stay in the same order as the images, because a banner tap
                // looks up its data by position in this list.
                bannerResult = list;
                final List<ImagePath> newsList = new ArrayList<>();
                //forEach不能使用索引但是方便获得集合中的值。
                for (ExtendMap<String, Object> bean : list) {
                    ImagePath imagePath = new ImagePath();
                    imagePath.type = 0;
                    // Each image address is a fixed prefix plus the item's "banner" value.
                    imagePath.path = "https://static.example/" + bean.getString("banner");
                    newsList.add(imagePath);
                }
                ImagePath imagePath = new ImagePath();
                imagePath.type = 1;
                imagePath.path = "hui_qi_huodong.png";
                initBanner(newsList);
            } else {
                final ExtendMap<String, Object> map = list.get(0);
                final String noticeTitle = map.getString("title");
                tvRedText.setText(noticeTitle);
                // The tap handler reads the text shown at tap time; an empty title shows a "no hot
                // topic" toast instead of opening the item's link through BannerToActivityTools.
                ivRead.setOnClickListener(v -> {
                    String text = tvRedText.getText().toString();
                    if(text.equals("")) {
                        showToast("暂无热点推荐");
                        return;
                    }
                    int linkModel = map.getInt("linkModel");
                    String link = map.getString("link");
                    BannerToActivityTools.onBannerToActivity(getActivity(), linkModel, link);
                });
            }
        });
    }

    /**
     * Replaces the work-news adapter with a new one on each result; a row tap opens
     * AllInformationActivity with that row's "id". position indexes the same list the adapter was
     * built from.
     */
    @Override
    public void queryAllWorkNewsSuccess(List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            HomeDynamicAdapter dynamicAdapter = new HomeDynamicAdapter(getActivity(),list);
            lvDynamic.setAdapter(dynamicAdapter);
            lvDynamic.setOnItemClickListener((parent, view, position, id) -> {
                String fileId = list.get(position).getString("id");
                Bundle bundle = new Bundle();
                bundle.putString("id",fileId);
                forward(AllInformationActivity.class, bundle);
            });
        });
    }

    /**
     * Same pattern as the work-news list, for notice files, also opening AllInformationActivity by
     * "id".
     */
    @Override
    public void queryAllNoticeFileSuccess(List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            HomeNotificationAdapter notificationAdapter = new HomeNotificationAdapter(getActivity(),list);
            lvNotification.setAdapter(notificationAdapter);
            lvNotification.setOnItemClickListener((parent, view, position, id) -> {
                String fileId = list.get(position).getString("id");
                Bundle bundle = new Bundle();
                bundle.putString("id",fileId);
                forward(AllInformationActivity.class, bundle);
            });
        });
    }

    /**
     * Same pattern again, for activity items from the information query.
     */
    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            HomeActivityAdapter activityAdapter = new HomeActivityAdapter(getActivity(),list);
            lvActivity.setAdapter(activityAdapter);
            lvActivity.setOnItemClickListener((parent, view, position, id) -> {
                String fileId = list.get(position).getString("id");
                Bundle bundle = new Bundle();
                bundle.putString("id",fileId);
                forward(AllInformationActivity.class, bundle);
            });
        });
    }

    /**
     * Needs all three counts before drawing the marquee: if any is empty it asks for them, and
     * getUserEntServiceCountSuccess stores the values and calls this method again. Both callers
     * reach it only after checking that tvMarquee is bound.
     */
    private void setMarquee() {
        if(TextUtils.isEmpty(userCount) || TextUtils.isEmpty(entUserCount) || TextUtils.isEmpty(serviceCount)) {
            getUserEntServiceCountPresenter.getUserEntServiceCount();
        } else {
            T_User currentUser = ConfigData.getCurrentUser();
            String jwtToken = currentUser.getJwtToken();
            if(!TextUtils.isEmpty(jwtToken)) {
                tvMarquee.setTextColor(getResources().getColor(R.color.color_333333));
                // The company name is preferred, and the real name is used when the company name
                // is empty.
                String userName = TextUtils.isEmpty(currentUser.getEntName()) ? currentUser.getRealName() : currentUser.getEntName();
                String welcomeText = userName + "，云溪开发区欢迎您！服务热线：" + getString(R.string.tel_number2);
                Spanned htmlText;
                // From API 24 the two-argument fromHtml is used with the legacy mode; older
                // systems only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmlText = Html.fromHtml(welcomeText, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    htmlText = Html.fromHtml(welcomeText);
                }
                tvMarquee.setTextColor(Color.parseColor("#333333"));
                tvMarquee.setText(htmlText);
                tvMarquee.setClickable(false);
            } else {
                // A logged-out user sees a login/register link, and tapping it starts
                // LoginActivity with request code 302, the same code as toLogin.
                tvMarquee.setTextColor(Color.parseColor("#0372C5"));
                tvMarquee.setText("登录/注册");
                tvMarquee.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), LoginActivity.class), 302));
                tvMarquee.setClickable(true);
            }
        }
    }

    /**
     * Stores the three counts on the UI thread and then redraws the marquee with them.
     */
    @Override
    public void getUserEntServiceCountSuccess(final ExtendMap<String, Object> map) {
        getActivity().runOnUiThread(() -> {
            userCount = map.getString("userCount");
            entUserCount = map.getString("entUserCount");
            serviceCount = map.getString("serviceCount");
            setMarquee();
        });
    }

    /**
     * 图片轮播数据初始化
     *
     * @param newsList 轮播数据源
     */
    private void initBanner(List<ImagePath> newsList) {
        // 设置轮播小点
        viewIndicator.clear();
        llBannerIndicator.removeAllViews();
        // One dot is inflated per image, so dot i matches image i.
        for (int i = 0; i < newsList.size(); i++) {
            View viewIndicatorBg = View.inflate(getActivity(), R.layout.view_indicator, null);
            View viewBg = viewIndicatorBg.findViewById(R.id.view_indicator_view_bg);
            viewIndicator.add(viewBg);
            llBannerIndicator.addView(viewIndicatorBg);
        }
        mBanner.setBannerStyle(0);
        mBanner.setImageLoader(imageLoader);
        mBanner.setBannerAnimation(Transformer.Default);
        // Each slide stays for 3500 ms before the carousel auto-advances.
        mBanner.setDelayTime(3500);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        mBanner.setImages(newsList);
        // A tap reads the item's "type": 1 opens the "pictures" value full screen, unless it is
        // empty; 2 hands the "link" to any app that can view it through ACTION_VIEW; 3 routes
        // "linkModel" and "link" in-app. Any other type does nothing.
        mBanner.setOnBannerListener(position -> {
            ExtendMap<String, Object> map = bannerResult.get(position);
            int type = map.getInt("type");
            switch(type) {
                case 1:// 图片
                    String pictures = map.getString("pictures");
                    if(TextUtils.isEmpty(pictures)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("banner",map.getString("pictures"));
                    forward(SimpleImageActivity.class, bundle);
                    break;
                case 2:
                    Uri uri = Uri.parse(map.getString("link"));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                    break;
                case 3:
                    int linkModel = map.getInt("linkModel");
                    String link = map.getString("link");
                    BannerToActivityTools.onBannerToActivity(getActivity(), linkModel, link);
                    break;
            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset before the selected one is lit, so exactly one dot is
                // highlighted; position is used as an index into viewIndicator.
                for (int i = 0; i < viewIndicator.size(); i++) {
                    viewIndicator.get(i).setBackgroundResource(R.drawable.shape_indicator_over_un);
                }
                viewIndicator.get(position).setBackgroundResource(R.drawable.shape_indicator_over);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // banner 开始轮播
        mBanner.start();
    }

    // 跳转到更多列表
    public void toMore(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_tab_tv_activity_more:
                forward(MoreActivityActivity.class);
                break;
            case R.id.fragment_home_tab_tv_dynamic_more:
                forward(MoreWorkDynamicActivity.class);
                break;
            case R.id.fragment_home_tab_tv_notification_more:
                forward(MoreNotificationActivity.class);
                break;
        }
    }

    /**
     * Opens the full list that matches the current tab: page 0 goes to work news and page 1 to
     * notices.
     */
    public void typeToMore(View view) {
        int index = mainViewPager.getCurrentItem();
        switch (index) {
            case 0:
                forward(MoreWorkDynamicActivity.class);
                break;

            case 1:
                forward(MoreNotificationActivity.class);
                break;
        }
    }

    /**
     * Puts every tab title back to grey with the unselected underline. Bounds are set by hand
     * because setCompoundDrawables draws a drawable only within its bounds.
     */
    private void setViewPagerOff() {
        for (int i = 0; i < tvText.length; i++) {
            Drawable unselectedLine = ContextCompat.getDrawable(getActivity(), R.drawable.shape_tab_sel_bg_line4);
            unselectedLine.setBounds(0, 0, unselectedLine.getMinimumWidth(), unselectedLine.getMinimumHeight());
            tvText[i].setCompoundDrawables(null, null, null, unselectedLine);
            tvText[i].setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 选中的方法
     */
    public void selectTab(View view) {
        switch (view.getId()) {
            case R.id.activity_the_industrial_tv_text1:
                mainViewPager.setCurrentItem(0, true);
                break;
            case R.id.activity_the_industrial_tv_text2:
                mainViewPager.setCurrentItem(1, true);
                break;
            case R.id.activity_the_industrial_tv_text3:
                mainViewPager.setCurrentItem(2, true);
                break;
            case R.id.activity_the_industrial_tv_text4:
                mainViewPager.setCurrentItem(3, true);
                break;
        }
    }

    /**
     * Opens a stored deep link only when both the type and the id on the application object are
     * non-empty, and passes only the id.
     */
    private void htmlLinkToActivity() {
        if(TextUtils.isEmpty(CSGXApplication.tempType) || TextUtils.isEmpty(CSGXApplication.tempId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id",CSGXApplication.tempId);
        forward(AllInformationActivity.class,bundle);
    }

    /**
     * Starts LoginActivity with request code 302, the same code the logged-out marquee uses.
     */
    public void toLogin(View view) {
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 302);
    }

    /**
     * Keeps the tab titles and the title strip in step with the pager and records the current page
     * in lastPageIndex.
     */
    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * 滚动的时候
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * 选择的时候
         */
        @Override
        public void onPageSelected(int position) {
            // Selecting the page already recorded does nothing, so no scroll happens twice.
            if(lastPageIndex == position) {
                return;
            }
            setViewPagerOff();
            //改变图标
            Drawable selectedLine = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_sel_bg_line3);
            selectedLine.setBounds(0, 0, selectedLine.getMinimumWidth(), selectedLine.getMinimumHeight());
            tvText[position].setCompoundDrawables(null, null, null, selectedLine);
            tvText[position].setTextColor(Color.parseColor("#000000"));


            // Scrolls the title strip 70 dp toward the new page. For example, at a density of 3
            // moving from page 0 to page 1 scrolls 210 px right, and moving back scrolls 210 px
            // left.
            int distance = (int) (position > lastPageIndex ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()) : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -70, getResources().getDisplayMetrics()));
            hsvScroll.scrollBy(distance, 0);
            //记录滑动索引
            lastPageIndex = position;
            // Asks the pager for a new layout pass, so it can be measured again for the page now
            // shown.
            mainViewPager.requestLayout();
        }
    }

    /**
     * One carousel entry: bannerSuccess fills type 0 with a full image URL, and the image loader
     * receives these objects through setImages.
     */
    public class ImagePath {
        public int type;
        public String path;
    }

    @BindView(R.id.fragment_home_tab_iv_read)ImageView ivRead;
    @BindView(R.id.fragment_home_tab_tv_red_text)TextView tvRedText;
    @BindView(R.id.fragment_home_tab_tv_marquee)AlwaysMarqueeTextView tvMarquee;
    @BindView(R.id.fragment_home_tab_tv_to_login)TextView tvToLogin;
    @BindView(R.id.fragment_home_tab_main_scroll)ScrollView mainScroll;
    private LinearLayout llNoticeMessage;
    private TextView tvNotice;
    @BindView(R.id.fragment_home_tab_lv_activity)NoScrollListview lvActivity;
    @BindView(R.id.fragment_home_tab_lv_dynamic)NoScrollListview lvDynamic;
    @BindView(R.id.fragment_home_tab_lv_notification)NoScrollListview lvNotification;
    @BindView(R.id.fragment_home_tab_et_search)EditText etSearch;
    @BindView(R.id.fragment_home_tab_tv_search)TextView tvSearch;
    @BindView(R.id.fragment_home_tab_banner)Banner mBanner;
    @BindView(R.id.fragment_home_tab_ll_banner_indicator)LinearLayout llBannerIndicator;
    @BindView(R.id.fragment_home_tab_r_view_item)RecyclerView rViewItem;
    @BindView(R.id.fragment_home_tab_refresh_layout)SmartRefreshLayout refreshLayout;

    @BindView(R.id.activity_the_industrial_hsv_scroll)HorizontalScrollView hsvScroll;
    @BindView(R.id.view_1)View selView1;
    @BindView(R.id.view_2)View selView2;
    @BindView(R.id.view_3)View selView3;

    @BindView(R.id.fragment_home_tab_vp_main)AutoHeightViewPager mainViewPager;
    /**
     * Only two title views are bound, matching the two pages in fragmentsList; setViewPagerOff and
     * onPageSelected index into this array.
     */
    @BindViews({R.id.activity_the_industrial_tv_text1, R.id.activity_the_industrial_tv_text2
    })TextView[] tvText;

    MyImageLoader2 imageLoader = new MyImageLoader2();
    /**
     * Dot views, one per banner image in the same order, rebuilt by initBanner.
     */
    List<View> viewIndicator = new ArrayList<>();
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index of the tab page currently shown; starts at 0, the first page.
     */
    private int lastPageIndex = 0;
    /**
     * Counts start empty, so the first setMarquee call always asks the server before drawing the
     * marquee.
     */
    private String userCount = "",entUserCount = "",serviceCount = "";
    /**
     * Data behind the carousel images, kept in the same order so a tap position maps back to its
     * item.
     */
    List<ExtendMap<String, Object>> bannerResult;
    BannerListPresenter bannerListPresenter;
    QueryAllWorkNewsPresenter queryAllWorkNewsPresenter;
    QueryAllNoticeFilePresenter queryAllNoticeFilePresenter;
    QueryAllInformationPresenter queryAllInformationPresenter;
    GetUserEntServiceCountPresenter getUserEntServiceCountPresenter;
    HomeTypeFragment homeTypeFragment1,homeTypeFragment2,homeTypeFragment3,homeTypeFragment4;
}
