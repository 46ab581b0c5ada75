/*
 * Robolectric tests for MainActivity's home tab and the list screens it leads to: each test waits
 * for server-filled home content, then taps banners, grid cells, list rows and search boxes and
 * checks which screen or article each tap starts. openHome sets main, which every test calls
 * before looking anything up, and home() finds views inside that activity's HomeTabFragment page.
 * marquee() switches tabs to make the marquee refresh, and tapBanner taps the banner page actually
 * in view. The grid test sleeps one second between taps because a second tap within one second is
 * expected to be dropped.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import io.dcloud.clgyykfq.activity.AddEnterpriseDemandsActivity;
import io.dcloud.clgyykfq.activity.AgencyServiceActivity;
import io.dcloud.clgyykfq.activity.AiManufacturingActivity;
import io.dcloud.clgyykfq.activity.EnterprisaeListActivity;
import io.dcloud.clgyykfq.activity.EntrepreneurStoriesActivity;
import io.dcloud.clgyykfq.activity.FinancialServiceActivity;
import io.dcloud.clgyykfq.activity.IndustrialExpoActivity;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.MainActivity;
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
import io.dcloud.clgyykfq.activity.X5WebViewActivity;
import io.dcloud.clgyykfq.activity.ZhiHuiZhaoShangActivity;
import io.dcloud.clgyykfq.fragment.HomeTabFragment;
import io.dcloud.clgyykfq.fragment.HomeTypeFragment;

import org.junit.Test;

/** The home dashboard, banners, work news, notices, benefit activities, the grid's web page. */
public class HomeJobsTest extends AppTestBase {

    /**
     * Set by openHome; null until then, so home() cannot be used before it.
     */
    private MainActivity main;

    private View home(int id) {
        // Searches only the home tab's page, so ids shared with other tabs resolve to the home
        // copy.
        return page(main, HomeTabFragment.class).findViewById(id);
    }

    private void openHome() {
        main = launch(MainActivity.class, null);
        // Waits for the hot text, an activity, a work-news item, a notice and the banner adapter,
        // so every home request has answered before a test starts.
        waitUntil(() -> texts(main).contains("热点：园区获评省级绿色园区") && texts(main).contains("企业用工招聘专场活动")
                && texts(main).contains("园区开展安全生产大检查") && texts(main).contains("关于园区部分道路临时交通管制的通知")
                && ((ViewPager) ((ViewGroup) home(R.id.fragment_economy_banner)).getChildAt(0)).getAdapter() != null);
    }

    /** The marquee is filled when the home tab becomes visible again. */
    private TextView marquee() {
        tap(main, R.id.activity_main_tv_my);
        tap(main, R.id.activity_main_tv_home);
        // Returns the view at once; callers still wait for its text to change.
        return (TextView) home(R.id.fragment_home_tab_tv_marquee);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Turns the checked exception into a test failure so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void dashboardShowsServerContentAndLoginPrompt() {
        openHome();
        assertEquals("热点：园区获评省级绿色园区", ((TextView) home(R.id.fragment_home_tab_tv_red_text)).getText().toString());
        View activities = home(R.id.fragment_home_tab_lv_activity);
        // Three benefit activities are expected, and the first is marked 置顶 (pinned).
        assertEquals(3, ((AdapterView<?>) activities).getCount());
        assertTrue(texts(activities).startsWith("置顶\n2024年惠企政策宣讲会报名开始\n"));
        TextView marquee = marquee();
        waitUntil(() -> "登录/注册".equals(marquee.getText().toString()));
        // Logged out, the marquee reads 登录/注册 and tapping it opens the login screen.
        tap(marquee);
        next(main, LoginActivity.class);
        ViewPager banner = (ViewPager) ((ViewGroup) home(R.id.fragment_economy_banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        showsPicture(home(R.id.fragment_economy_banner), 2, 1);
    }

    @Test
    public void marqueeWelcomesTheLoggedInEnterprise() throws Exception {
        loginEnterprise();
        openHome();
        TextView marquee = marquee();
        waitUntil(() -> marquee.getText().toString().startsWith("慈利县华瑞新材料有限公司，云溪开发区欢迎您！"));
        // Logged in, the separate login link is hidden.
        assertFalse(home(R.id.fragment_home_tab_tv_to_login).isShown());
    }

    @Test
    public void gridEntriesOpenTheirScreens() {
        openHome();
        RecyclerView grid = (RecyclerView) home(R.id.fragment_home_tab_rv_item);
        // Expected screens in grid order; position 7 is the web page that industrialCloudWebPage
        // opens.
        Class<?>[] screens = {IndustrialExpoActivity.class, MajorProjectActivity.class, ZhiHuiZhaoShangActivity.class,
                EnterprisaeListActivity.class, MoreActivityActivity.class, PolicyInfoActivity.class, VideoHighlightsActivity.class,
                X5WebViewActivity.class, NewIndustryChainActivity.class, FinancialServiceActivity.class, AiManufacturingActivity.class,
                ReferenceActivity.class, EntrepreneurStoriesActivity.class, AddEnterpriseDemandsActivity.class,
                SupplyDemandActivity.class, RecruitmentActivity.class, ProductionResearchDockingActivity.class, AgencyServiceActivity.class};
        // The grid must hold exactly one cell per expected screen.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            if (i > 0 && i % 8 == 0) {
                // Every eighth cell scrolls the grid one width to the right, so cells 8 and 16
                // land on the next page of eight before being tapped.
                grid.scrollBy(grid.getWidth(), 0);
                idle(100);
            }
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            tap(cell);
            assertEquals(texts(cell), screens[i].getName(), nextIntent(main).getComponent().getClassName());
            if (i == 0) {
                tap(grid.findViewHolderForAdapterPosition(1).itemView);
                // Tapping cell 1 straight after cell 0 must start nothing.
                assertEquals("a tap within 1 s is dropped", null, nextIntent(main));
            }
            // Waits a real second so the next tap is not dropped like the quick one above.
            sleep(1000);
        }
    }

    @Test
    public void bannersAndHotTextRouteByType() {
        openHome();
        ViewPager pager = (ViewPager) ((ViewGroup) home(R.id.fragment_economy_banner)).getChildAt(0);
        tapBanner(pager, 0);
        Intent image = next(main, SimpleImageActivity.class);
        // The image banner passes its picture's path in the banner extra.
        assertEquals("files/banner1.png", image.getStringExtra("banner"));
        tapBanner(pager, 1);
        assertStarted(main, Intent.ACTION_VIEW, "https://zwfw-new.hunan.gov.cn");
        tapBanner(pager, 2);
        // The third banner and, below, the hot-text icon open articles 105 and 112, both checked
        // with "8".
        assertArticle(nextIntent(main), "105", "8");
        tap(home(R.id.fragment_home_tab_iv_red));
        assertArticle(nextIntent(main), "112", "8");

        FinancialServiceActivity finance = launch(FinancialServiceActivity.class, null);
        ViewPager financePager = (ViewPager) ((ViewGroup) finance.findViewById(R.id.fragment_economy_banner)).getChildAt(0);
        // The finance screen's banner loads on its own, so the wait is for its single page.
        waitUntil(() -> financePager.getAdapter() != null && financePager.getAdapter().getCount() == 1);
        tapBanner(financePager, 0);
        Intent financeImage = nextStarted(finance);
        assertEquals("files/banner5.png", financeImage.getStringExtra("banner"));
        // The image screen opened from the banner shows the 图片详情 title.
        assertTrue(texts(launch(SimpleImageActivity.class, financeImage)).contains("图片详情"));
    }

    private static void tapBanner(ViewPager pager, int position) {
        // Jumps without smooth scrolling so the page is in place after one idle.
        pager.setCurrentItem(position, false);
        idle(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager's children are not in adapter order, so the page in view is the child
            // whose left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                tap(pager.getChildAt(i));
                return;
            }
        }
        // Reached only when no child lines up with the scroll offset.
        throw new AssertionError("banner page " + position + " not shown");
    }

    @Test
    public void workNewsOnHomeAndMoreSearchAndOpen() {
        openHome();
        waitUntil(() -> texts(home(R.id.fragment_home_tab_lv_dynamic)).contains("园区开展安全生产大检查")
                && texts(home(R.id.fragment_home_tab_lv_notification)).contains("最美园区企业评选投票通知"));
        // The HomeTypeFragment with type 1 holds work news and the one with type 2 holds notices.
        View news = page(main, HomeTypeFragment.class, "type", 1), notices = page(main, HomeTypeFragment.class, "type", 2);
        assertTrue(texts(news).contains("管委会召开上半年经济运行分析会\n") && texts(news).contains("园区开展安全生产大检查\n"));
        ((EditText) home(R.id.etSearch)).setText("安全");
        tap(home(R.id.tvSearch));
        // One home search filters both lists: news keeps only the match, and notices with no match
        // show 暂无内容.
        waitUntil(() -> !texts(news).contains("经济运行分析会") && texts(news).contains("园区开展安全生产大检查") && texts(notices).contains("暂无内容"));
        tapRow(news, "园区开展安全生产大检查");
        assertArticle(nextIntent(main), "102", null);

        // With the news tab selected, the more link opens the work-news list.
        tap(home(R.id.fragment_home_tab_type_more));
        MoreWorkDynamicActivity list = follow(main, MoreWorkDynamicActivity.class);
        shows(list, "园区开展安全生产大检查");
        search(list.findViewById(R.id.etSearch), "分析会");
        waitUntil(() -> !texts(list).contains("园区开展安全生产大检查") && texts(list).contains("管委会召开上半年经济运行分析会"));
        tapRow(list.findViewById(R.id.recyclerView), "管委会召开上半年经济运行分析会");
        assertArticle(nextStarted(list), "101", null);
    }

    @Test
    public void noticesOnHomeAndMoreSearchAndOpen() {
        openHome();
        // Switches the home list to notices, so the more link below opens the notice list instead.
        tap(home(R.id.activity_the_industrial_tv_text2));
        View notices = page(main, HomeTypeFragment.class, "type", 2);
        assertTrue(texts(notices).contains("关于园区部分道路临时交通管制的通知\n"));
        tapRow(notices, "关于开展2024年度规上工业企业统计培训的通知");
        assertArticle(nextIntent(main), "103", null);

        tap(home(R.id.fragment_home_tab_type_more));
        MoreNotificationActivity list = follow(main, MoreNotificationActivity.class);
        shows(list, "关于园区部分道路临时交通管制的通知");
        search(list.findViewById(R.id.etSearch), "交通");
        waitUntil(() -> !texts(list).contains("统计培训") && texts(list).contains("关于园区部分道路临时交通管制的通知"));
        tapRow(list.findViewById(R.id.recyclerView), "关于园区部分道路临时交通管制的通知");
        assertArticle(nextStarted(list), "104", null);
    }

    @Test
    public void benefitActivitiesOnHomeAndMoreSearchAndOpen() {
        openHome();
        tapRow(home(R.id.fragment_home_tab_lv_activity), "中小企业融资对接会即将举办");
        assertArticle(nextIntent(main), "106", null);
        tap(home(R.id.fragment_home_tab_tv_activity_more));
        MoreActivityActivity list = follow(main, MoreActivityActivity.class);
        shows(list, "企业用工招聘专场活动");
        // This screen searches with its own button, tvSearchBtn, so the text is typed and the
        // button tapped.
        type(list, R.id.etSearch, "招聘");
        tap(list, R.id.tvSearchBtn);
        waitUntil(() -> !texts(list).contains("融资对接会") && texts(list).contains("企业用工招聘专场活动"));
        tapRow(list.findViewById(R.id.recyclerView), "企业用工招聘专场活动");
        assertArticle(nextStarted(list), "107", null);
    }

    @Test
    public void industrialCloudWebPage() {
        openHome();
        RecyclerView grid = (RecyclerView) home(R.id.fragment_home_tab_rv_item);
        tap(grid.findViewHolderForAdapterPosition(7).itemView);
        Intent web = nextIntent(main);
        // The web page's title arrives in the title extra and is shown on the opened screen.
        assertEquals("云溪工业园", web.getStringExtra("title"));
        X5WebViewActivity page = launch(X5WebViewActivity.class, web);
        assertTrue(texts(page).contains("云溪工业园"));
        assertEquals("https://cloud-service.example/cloud/", ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.activity_x5_web_view_webView)).getUrl());
    }
}
