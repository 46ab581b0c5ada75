/*
 * Drives the park and enterprise screens end to end under Robolectric by launching each activity,
 * waiting with settle until the server's answers are on screen, then tapping rows, tabs and
 * buttons and checking the intent each tap starts. Rendered state is read in two ways: texts
 * collects visible text, and the html helpers gather whatever markup was passed to web views
 * through loadDataWithBaseURL. Every test checks its screen against fixed ids, names and phone
 * numbers that the server returns, so any change to that data means these expectations must change
 * too.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;

import cn.jzvd.JzvdStd;

import io.dcloud.clgyykfq.activity.AiManufacturingActivity;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.CustomEnterpriseInfoActivity;
import io.dcloud.clgyykfq.activity.EnterprisaeListActivity;
import io.dcloud.clgyykfq.activity.EnterpriseFeaturesActivity;
import io.dcloud.clgyykfq.activity.ExampleEnterpriseActivity;
import io.dcloud.clgyykfq.activity.ExpoThinkTankInfoActivity;
import io.dcloud.clgyykfq.activity.IndustrialExpoActivity;
import io.dcloud.clgyykfq.activity.IndustrialProductActivity;
import io.dcloud.clgyykfq.activity.IndustrialProductInfoActivity;
import io.dcloud.clgyykfq.activity.MajorProjectActivity;
import io.dcloud.clgyykfq.activity.NewIndustryChainActivity;
import io.dcloud.clgyykfq.activity.ZhiHuiZhaoShangActivity;
import io.dcloud.clgyykfq.activity.video.JzVideoPlayerActivity;
import io.dcloud.clgyykfq.view.dialog.CylTypeDialog;
import io.dcloud.clgyykfq.view.dialog.ImageShadeDialog;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Park overview, investment, key industry, enterprises and their products, intelligent manufacturing. */
public class ParkEnterpriseJobsTest extends AppTestBase {

    /**
     * Waits until three things have arrived together: the overview HTML, the news list and a
     * disposition grid of two items. Then it follows each entry point: the video, a news row and
     * the first grid cell.
     */
    @Test
    public void parkOverviewShowsGeneralHtmlVideoInformationDispositionAndExperts() {
        IndustrialExpoActivity a = launch(IndustrialExpoActivity.class, null);
        // The grid is looked up before settle so that the same reference is polled inside the
        // condition until its count reaches 2.
        AdapterView<?> layout = a.findViewById(R.id.fragment_disposition_expo_grid_view);
        settle(() -> html(a).contains("省级经济开发区")
                && texts(a).contains("园区获评省级绿色园区") && layout.getCount() == 2);
        ((JzvdStd) a.findViewById(R.id.jz_video)).fullscreenButton.performClick(); // its bar shows once the video plays
        // The fullscreen tap must start the player activity, and its extras must carry the screen
        // title and a video address.
        Intent video = next(a, JzVideoPlayerActivity.class);
        assertEquals("园区概况", video.getStringExtra("entName"));
        assertNotNull(video.getStringExtra("videoUrl"));
        tapRow(a, "园区获评省级绿色园区");
        assertEquals("112", next(a, AllInformationActivity.class).getStringExtra("id"));
        // performItemClick with a null view and id 0 still reaches the grid's item-click listener,
        // so position 0 alone selects the first disposition entry, which is article 101.
        layout.performItemClick(null, 0, 0);
        assertEquals("101", next(a, AllInformationActivity.class).getStringExtra("id"));
    }

    /**
     * Switches to the fourth header tab and opens the expert 陈丽. It then checks that the profile
     * screen fills in the title, research field and description from the server.
     */
    @Test
    public void expertProfileOpensFromThinkTank() throws Exception {
        IndustrialExpoActivity a = launch(IndustrialExpoActivity.class, null);
        tap(a, R.id.activity_the_industrial_tv_text4);
        settle(() -> texts(a).contains("陈丽"));
        tapRow(a, "陈丽");
        ExpoThinkTankInfoActivity info = follow(a, ExpoThinkTankInfoActivity.class);
        settle(() -> texts(info).contains("职称：研究员"));
        assertTrue(texts(info).contains("研究方向：农产品精深加工"));
        assertTrue(texts(info).contains("湖南省农科院研究员"));
        // A second profile instance is built from the same intent and taken only through onCreate.
        // It is handed to closeBeforeAnswers before any answer has been processed.
        closeBeforeAnswers(Robolectric.buildActivity(ExpoThinkTankInfoActivity.class, info.getIntent()).create());
    }

    @Test
    public void keyProjectsListInfoType4AndOpenOne() {
        MajorProjectActivity a = launch(MajorProjectActivity.class, null);
        settle(() -> texts(a).contains("电器机械与器材重点项目"));
        assertTrue(texts(a).contains("非金属矿物制品重点项目"));
        // The green-park item appears on the park overview, so its absence here shows this list is
        // filtered and does not share the overview's feed.
        assertFalse(texts(a).contains("园区获评省级绿色园区"));
        tapRow(a, "文旅用品重点项目");
        assertEquals("110", next(a, AllInformationActivity.class).getStringExtra("id"));
    }

    /**
     * Covers the investment info tabs and the contact tab. Here the contact number is offered
     * through ACTION_DIAL, which only opens the dialer, whereas the enterprise profile below
     * expects ACTION_CALL.
     */
    @Test
    public void smartInvestmentTabsAndContactDial() {
        ZhiHuiZhaoShangActivity a = launch(ZhiHuiZhaoShangActivity.class, null);
        settle(() -> texts(a).contains("园区招商引资优惠政策解读") && texts(a).contains("园区赴长三角开展招商推介")
                && texts(a).contains("园区投资环境介绍") && texts(a).contains("覃主任"));
        tapRow(a, "园区投资环境介绍");
        assertEquals("131", next(a, AllInformationActivity.class).getStringExtra("id"));
        tap(a, R.id.activity_the_industrial_tv_text4);
        tap(a, R.id.fragment_e_f_content_us_tv_phone);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否打电话给该联系人"));
        // android.R.id.button1 is the confirmation dialog's positive button, so this tap accepts
        // the call prompt.
        tap(dialog().findViewById(android.R.id.button1));
        assertStarted(a, Intent.ACTION_DIAL, "tel:13700001060");
    }

    @Test
    public void keyIndustryTutorialThenChosenIndustryReloadsFiveTabs() {
        NewIndustryChainActivity a = launch(NewIndustryChainActivity.class, null);
        settle(() -> texts(a).contains("非金属矿物制品产业动态") && texts(a).contains("慈利县华瑞新材料有限公司")
                && html(a).contains("非金属矿物制品产业基础扎实"));
        // On the first visit the tutorial overlay is the dialog showing, and cyl_dialog in the
        // csgx preferences is already true, which is the flag checked on the later launch at the
        // end of this test.
        assertTrue(dialog() instanceof ImageShadeDialog);
        assertTrue(a.getSharedPreferences("csgx", Context.MODE_PRIVATE).getBoolean("cyl_dialog", false));
        dialog().dismiss();
        // Tapping the title opens the industry picker. Choosing 农副食品加工 must both retitle the
        // screen and reload every tab for that industry.
        tap(a, R.id.tvTitle);
        assertTrue(dialog() instanceof CylTypeDialog);
        tapRow(dialog().getWindow().getDecorView(), "农副食品加工");
        assertEquals("农副食品加工", text(a, R.id.tvTitle));
        settle(() -> texts(a).contains("农副食品加工产业动态") && texts(a).contains("农副食品加工重点项目")
                && texts(a).contains("湖南湘慈食品有限公司") && html(a).contains("农副食品加工产业基础扎实") && html(a).contains("农副食品加工到2025年"));
        // The previous industry's news and enterprise must be gone, so the tabs replace their
        // lists rather than appending to them.
        assertFalse(texts(a).contains("非金属矿物制品产业动态"));
        assertFalse(texts(a).contains("慈利县华瑞新材料有限公司"));
        tapRow(a, "湖南湘慈食品有限公司");
        assertEquals("202", next(a, CustomEnterpriseInfoActivity.class).getStringExtra("entId"));
        // A fresh launch reads the saved flag, and idle(100) gives it time to open its first
        // dialog before the check.
        launch(NewIndustryChainActivity.class, null);
        idle(100);
        assertTrue(dialog() instanceof CylTypeDialog); // no tutorial on a later visit
    }

    /**
     * Enterprises open different screens: 201 goes to the ordinary features screen with its id and
     * name, while 202 opens the custom showcase. Searching 食品 must drop unrelated rows such as the
     * motor company.
     */
    @Test
    public void enterpriseDirectorySearchAndOpenByCustomStatus() {
        EnterprisaeListActivity a = launch(EnterprisaeListActivity.class, null);
        settle(() -> texts(a).contains("慈利县恒力电机有限公司"));
        tapRow(a, "慈利县华瑞新材料有限公司");
        Intent plain = next(a, EnterpriseFeaturesActivity.class);
        assertEquals("201", plain.getStringExtra("entId"));
        assertEquals("慈利县华瑞新材料有限公司", plain.getStringExtra("entName"));
        type(a, R.id.etSearch, "食品");
        tap(a, R.id.tvSearchBtn);
        settle(() -> !texts(a).contains("慈利县恒力电机有限公司") && texts(a).contains("湖南湘慈食品有限公司"));
        tapRow(a, "湖南湘慈食品有限公司");
        assertEquals("202", next(a, CustomEnterpriseInfoActivity.class).getStringExtra("entId"));
    }

    @Test
    public void enterpriseProfileTabsHonourEnlargeAndCall() throws Exception {
        Intent i = new Intent().putExtra("entId", "201").putExtra("entName", "慈利县华瑞新材料有限公司");
        EnterpriseFeaturesActivity a = launch(EnterpriseFeaturesActivity.class, i);
        AdapterView<?> honours = a.findViewById(R.id.fragment_e_f_about_honor_gv);
        // The adapter null check comes first because the honour grid may have no adapter yet, and
        // calling getCount on a null adapter would throw.
        settle(() -> texts(a).contains("蒸压加气混凝土砌块") && texts(a).contains("创业大道8号")
                && html(a).contains("年产能五十万吨") && honours.getAdapter() != null && honours.getAdapter().getCount() == 2);
        tap(a, R.id.fragment_e_f_base_info_tv_video_intro);
        // This enterprise has no video, so the video-intro button shows a toast instead of
        // starting the player.
        assertEquals("暂无视频", toast());
        // Clicking the first honour opens an image preview dialog, recognised by its
        // view_image_review_iv view.
        honours.performItemClick(honours.getChildAt(0), 0, 0);
        assertTrue(dialog().isShowing() && dialog().findViewById(R.id.view_image_review_iv) != null);
        dialog().dismiss();
        tap(a, R.id.fragment_e_f_content_us_tv_phone);
        tap(dialog().findViewById(android.R.id.button1));
        // Unlike the investment contact, the profile's phone number is started with ACTION_CALL.
        assertStarted(a, Intent.ACTION_CALL, "tel:13800000001");
        // This copy goes through setup, so closeBeforeAnswers gets a resumed screen instead of the
        // merely created one used for the expert profile.
        closeBeforeAnswers(Robolectric.buildActivity(EnterpriseFeaturesActivity.class, i).setup());
    }

    /**
     * Product detail is reached from two places. From the enterprise profile's product list, the
     * contact button dials the same number as the profile. From the product grid, the block's row
     * passes product id 221.
     */
    @Test
    public void productDetailFromProfileAndFromProductGrid() {
        Intent i = new Intent().putExtra("entId", "201").putExtra("entName", "慈利县华瑞新材料有限公司");
        EnterpriseFeaturesActivity a = launch(EnterpriseFeaturesActivity.class, i);
        settle(() -> texts(a).contains("高性能机制砂"));
        tapRow(a, "高性能机制砂");
        IndustrialProductInfoActivity info = follow(a, IndustrialProductInfoActivity.class);
        settle(() -> texts(info).contains("粒形好、级配合理，可替代天然河砂"));
        assertTrue(texts(info).contains("人工砂"));
        tap(info, R.id.activity_industrial_product_info_tv_contactMobile);
        tap(dialog().findViewById(android.R.id.button1));
        assertEquals("tel:13800000001", nextStarted(info).getDataString());

        IndustrialProductActivity grid = launch(IndustrialProductActivity.class, null);
        settle(() -> texts(grid).contains("蒸压加气混凝土砌块"));
        tapRow(grid, "蒸压加气混凝土砌块");
        assertEquals("221", next(grid, IndustrialProductInfoActivity.class).getStringExtra("id"));
    }

    /**
     * Logs in as an enterprise and waits for two detail items. It then presses commit repeatedly
     * to show the fields are validated one at a time, in the order name, phone, need, with each
     * blank field stopping the send with its own toast.
     */
    @Test
    public void customShowcaseFormChecksThenSubmitsAndClears() throws Exception {
        loginEnterprise();
        Intent i = new Intent().putExtra("entId", "202").putExtra("entName", "湖南湘慈食品有限公司");
        CustomEnterpriseInfoActivity a = launch(CustomEnterpriseInfoActivity.class, i);
        RecyclerView details = a.findViewById(R.id.activity_custom_enterprise_info_rv);
        settle(() -> details.getAdapter().getItemCount() == 2);
        View commit = a.findViewById(R.id.activity_custom_enterprise_info_tv_commit);
        tap(commit);
        assertEquals("请输入姓名", toast());
        type(a, R.id.activity_custom_enterprise_info_et_name, "李四");
        tap(commit);
        assertEquals("请输入你的手机号", toast());
        type(a, R.id.activity_custom_enterprise_info_et_phone, "13900001111");
        tap(commit);
        assertEquals("请输入你的需求", toast());
        type(a, R.id.activity_custom_enterprise_info_et_desc, "定制一批礼盒");
        tap(commit);
        // Only the fourth press is sent, so success arrives asynchronously and must be waited for.
        // Afterwards the name and need fields are emptied.
        settle(() -> "提交成功".equals(toast()));
        assertEquals("", text(a, R.id.activity_custom_enterprise_info_et_name));
        assertEquals("", text(a, R.id.activity_custom_enterprise_info_et_desc));
    }

    @Test
    public void customShowcaseWithoutIdCloses() {
        // An empty entId makes the screen show a toast and finish straight away, before any list
        // is loaded.
        CustomEnterpriseInfoActivity a = launch(CustomEnterpriseInfoActivity.class, new Intent().putExtra("entId", ""));
        assertTrue(ShadowToast.showedToast("企业ID为空"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void intelligentManufacturingThreeTabs() {
        AiManufacturingActivity a = launch(AiManufacturingActivity.class, null);
        settle(() -> texts(a).contains("慈利县招商引资优惠政策") && texts(a).contains("工业互联网赋能传统制造业")
                && texts(a).contains("慈利县恒力电机有限公司"));
        // The tourism-goods company is left out of the enterprise tab, so that tab lists only part
        // of the directory.
        assertFalse(texts(a).contains("张家界慈利旅游用品有限公司"));
        // Policy rows open ExampleEnterpriseActivity, which shows the same title. The second tab's
        // rows open articles, and the third tab's rows open enterprise features.
        tapRow(a, "慈利县招商引资优惠政策");
        ExampleEnterpriseActivity paper = follow(a, ExampleEnterpriseActivity.class);
        settle(() -> texts(paper).contains("慈利县招商引资优惠政策"));
        tap(a, R.id.activity_ai_manufacturing_tv_text2);
        tapRow(a, "工业互联网赋能传统制造业");
        assertEquals("135", next(a, AllInformationActivity.class).getStringExtra("id"));
        tap(a, R.id.activity_ai_manufacturing_tv_text3);
        tapRow(a, "慈利县恒力电机有限公司");
        assertEquals("204", next(a, EnterpriseFeaturesActivity.class).getStringExtra("entId"));
    }

    /** Waits for the server's answer, letting delayed requests (postDelayed) come due. */
    private static void settle(BooleanSupplier condition) {
        // Idling comes before every check, so the clock moves 100 ms per poll for as long as the
        // condition stays false.
        waitUntil(() -> {
            idle(100);
            return condition.getAsBoolean();
        });
    }

    /** The HTML that every web view of the screen was given. */
    private static String html(View v) {
        // WebView is itself a ViewGroup, so it is tested first and its own children are never
        // searched. A web view loaded only by URL yields an empty string, because
        // getLastLoadDataWithBaseURL is null.
        if (v instanceof WebView) {
            return shadowOf((WebView) v).getLastLoadDataWithBaseURL() == null ? "" : shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
        }
        StringBuilder sb = new StringBuilder();
        // The instanceof test in the loop condition means a view that is not a group adds nothing.
        // Children are appended in layout order, so several web views give their markup one after
        // another.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(html(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static String html(Activity a) {
        // Starting at the decor view includes web views anywhere in the window.
        return html(a.getWindow().getDecorView());
    }
}
