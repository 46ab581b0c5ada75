/*
 * Launches activities directly with the intent extras their code reads, and hosts fragments in a
 * bare activity. Each test checks that the screen shows records served by the test server and
 * starts the right next screen with the right extras. A typical flow is launch, wait for content,
 * tapRow or tap, then follow into the started activity, with idle and waitUntil covering
 * asynchronous loads. host() gives a fragment a plain FragmentActivity, and fillEmpty fills every
 * blank field in a view tree so that required-field checks pass.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.clgyykfq.activity.*;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoBlueprintFragment;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoReferenceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The screens that no menu reaches, each started with the extras its code reads, through the stand-in server. */
public class OrphanScreensTest extends AppTestBase {

    @Test
    public void industryChainTabsOpenTheirDetails() {
        IndustryChainActivity grid = launch(IndustryChainActivity.class, null);
        tapRow(grid, "汽车产业");
        Activity chain = follow(grid);
        // Each string in the loop must be shown, so every section of the chain screen has loaded
        // before the WebView is checked.
        for (String s : new String[]{"非金属矿物制品产业链招商台账", "非金属矿物制品产业资讯1", "慈利县华瑞新材料有限公司", "年产五十万吨机制砂项目", "非金属矿物制品招商重点企业1"}) {
            shows(chain, s);
        }
        WebView current = chain.findViewById(R.id.fragment_chain_current_webView);
        // The page is loaded through loadDataWithBaseURL. The null check comes first because
        // nothing has been loaded until the request returns.
        waitUntil(() -> shadowOf(current).getLastLoadDataWithBaseURL() != null && shadowOf(current).getLastLoadDataWithBaseURL().data.contains("行业指数"));
        // Each row opens its own detail screen, and that screen shows the same title as the tapped
        // row.
        for (String row : new String[]{"非金属矿物制品产业资讯1", "年产五十万吨机制砂项目", "非金属矿物制品招商重点企业1"}) {
            tapRow(chain, row);
            shows(follow(chain), row);
        }
        // The ledger row leads to a screen that shows the industry name instead of the row title.
        tapRow(chain, "非金属矿物制品产业链招商台账");
        shows(follow(chain), "非金属矿物制品");
    }

    @Test
    public void industrialMapMarksEnterprisesAndFindsThemByName() {
        IndustrialMapActivity map = launch(IndustrialMapActivity.class, null);
        ViewGroup markers = map.findViewById(R.id.activity_industrial_map_map_view);
        // The map view gains its children asynchronously, so the test waits for exactly six before
        // tapping the first one.
        waitUntil(() -> markers.getChildCount() == 6);
        tap(markers.getChildAt(0));
        shows(map, "慈利县华瑞新材料有限公司");
        tap(map, R.id.view_map_market_tv_info);
        // The info button starts the enterprise screen, carrying the marker's id as "entId".
        assertEquals("201", nextStarted(map).getStringExtra("entId"));
        tap(map, R.id.view_map_market_tv_goto);
        // The go-to button opens a chooser dialog. Choosing Baidu Maps starts an intent whose
        // data, once URL-decoded, carries the destination name and lat/lng.
        find(dialog().getWindow().getDecorView(), "百度地图").performClick();
        assertTrue(Uri.decode(nextStarted(map).getDataString()).contains("destination=name:慈利县华瑞新材料有限公司|latlng:29.4231,111.1428"));

        // An empty search toasts a prompt and opens nothing; a keyword opens a result list.
        tap(map, R.id.activity_industrial_map_tv_search);
        assertEquals("请输入关键字", toast());
        type(map, R.id.etSearch, "慈利县");
        tap(map, R.id.activity_industrial_map_tv_search);
        Activity found = follow(map);
        shows(found, "慈利县恒力电机有限公司");
        // The results hold only names that contain the keyword, so an enterprise without it must
        // be absent.
        assertTrue(!texts(found).contains("湖南湘慈食品有限公司"));
        tapRow(found, "慈利县恒力电机有限公司");
        Activity single = follow(found);
        // The single-enterprise map receives the chosen enterprise's latitude as a double extra.
        assertEquals(29.4302, single.getIntent().getDoubleExtra("lat", 0), 1e-9);
        shows(single, "慈利县恒力电机有限公司");
    }

    @Test
    public void countyParkTabsOpenTheirArticles() {
        AreaCountyParkActivity park = launch(AreaCountyParkActivity.class, null);
        tapRow(park, "零阳镇工业集中区");
        Activity area = follow(park);
        // The first tab starts its articles with areaType 0; after switching to the second tab
        // through tv_text2, they start with 1.
        assertEquals(0, area.getIntent().getIntExtra("areaType", -1));
        shows(area, "零阳镇工业集中区");
        tap(park, R.id.activity_area_county_park_tv_text2);
        tapRow(park, "走进新材料产业园");
        Activity tour = follow(park);
        assertEquals(1, tour.getIntent().getIntExtra("areaType", -1));
        shows(tour, "走进新材料产业园");
    }

    @Test
    public void blueprintListsOpenUniversalInfo() {
        BlueprintActivity list = launch(BlueprintActivity.class, null);
        // idle(100) lets the list's delayed load run before a row is tapped.
        idle(100);
        tapRow(list, "园区总体规划图");
        Activity blueprint = follow(list);
        // gotoType tells UniversalInfoActivity what kind of record to load: 1 for a blueprint
        // here, 2 for the general overview and 3 for a reference article.
        assertEquals(1, blueprint.getIntent().getIntExtra("gotoType", 0));
        shows(blueprint, "园区总体规划图");
        Intent general = new Intent().putExtra("id", "340").putExtra("gotoType", 2);
        shows(launch(UniversalInfoActivity.class, general), "园区规划建设情况综述");

        FragmentActivity expo = host(new ExpoReferenceFragment());
        tapRow(expo, "参考快讯：全国工业经济运行平稳");
        Activity reference = follow(expo);
        assertEquals(3, reference.getIntent().getIntExtra("gotoType", 0));
        shows(reference, "参考快讯：全国工业经济运行平稳");
        FragmentActivity expoBlueprint = host(new ExpoBlueprintFragment());
        tapRow(expoBlueprint, "园区总体规划图");
        assertEquals(1, follow(expoBlueprint).getIntent().getIntExtra("gotoType", 0));
    }

    @Test
    public void financialSupermarketTabsAndDemandForm() throws Exception {
        FinancialSupermarketActivity market = launch(FinancialSupermarketActivity.class, null);
        shows(market, "县产业引导基金");
        shows(market, "微捷贷");
        shows(market, "央行下调存款准备金率0.5个百分点");
        tapRow(market, "县产业引导基金");
        shows(follow(market), "重点投向园区主导产业的成长型企业");
        // tv_text3 switches to the demand form. Submitting is checked in order: the login comes
        // first, then the required fields, and here the intro is still empty.
        tap(market, R.id.activity_the_industrial_tv_text3);
        tap(market, R.id.fragment_financial_demand_tv_commit);
        assertEquals("请先登录", toast());
        loginEnterprise();
        type(market, R.id.fragment_financial_demand_et_name, "张华");
        type(market, R.id.fragment_financial_demand_et_tel, "13800000001");
        type(market, R.id.fragment_financial_demand_et_address, "创业大道8号");
        type(market, R.id.fragment_financial_demand_et_money, "300万");
        tap(market, R.id.fragment_financial_demand_tv_commit);
        assertEquals("有必填项未填", toast());
        type(market, R.id.fragment_financial_demand_et_intro, "扩建生产线");
        tap(market, R.id.fragment_financial_demand_tv_commit);
        // Success is reported in an AlertDialog instead of a toast, and the dialog appears only
        // after the request returns.
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertEquals("提交成功", shadowOf((AlertDialog) dialog()).getMessage().toString());

        shows(launch(FinancialExpressActivity.class, new Intent().putExtra("id", "500")), "银行业金融机构支持小微企业十条措施");
    }

    @Test
    public void enterpriseHelpListOpensDemandsAndBanner() {
        EnterpriseHelpChainActivity help = launch(EnterpriseHelpChainActivity.class, null);
        shows(help, "厂区外道路需要硬化，方便大型货车通行");
        // The banner's first child holds the pages, which are added once the banner data loads.
        ViewGroup banner = (ViewGroup) ((ViewGroup) help.findViewById(R.id.activity_enterprise_help_chain_banner)).getChildAt(0);
        waitUntil(() -> banner.getChildCount() > 0);
        tap(banner.getChildAt(0));
        Intent notice = next(help, NotificationInfoActivity.class);
        // The first banner page opens the notice with id "4".
        assertEquals("4", notice.getStringExtra("id"));
        tapRow(help, "厂区外道路需要硬化，方便大型货车通行");
        Activity demand = follow(help);
        shows(demand, "张华");
        assertEquals("慈利县华瑞新材料有限公司", text(demand, R.id.activity_enterprise_help_info_tv_unit));
    }

    @Test
    public void entServiceButtonsOpenTheirServices() {
        EntServiceActivity hub = launch(EntServiceActivity.class, null);
        // The two arrays run in parallel: button i must start opens[i], compared by class name.
        int[] buttons = {R.id.activity_ent_service_llc_1, R.id.activity_ent_service_llc_2, R.id.activity_ent_service_llc_3, R.id.activity_ent_service_llc_4};
        Class<?>[] opens = {AddEnterpriseDemandsActivity.class, SupplyDemandActivity.class, RecruitmentActivity.class, ProductionResearchDockingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(hub, buttons[i]);
            assertEquals(opens[i].getName(), nextStarted(hub).getComponent().getClassName());
        }
    }

    @Test
    public void oldMonitoringFormAddsAndEditsAReport() throws Exception {
        loginEnterprise();
        AddMonitoringActivity add = launch(AddMonitoringActivity.class, null);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog shown on opening is confirmed first. The form is treated as loaded once field
        // 01 gets its hint starting with "请填报".
        EditText output = add.findViewById(R.id.activity_add_monitoring_et_01);
        waitUntil(() -> output.getHint() != null && output.getHint().toString().startsWith("请填报"));
        tap(add, R.id.activity_add_monitoring_tv_commit);
        // With every field empty, the commit is rejected.
        assertEquals("有必填项未填写", toast());
        for (int id : new int[]{R.id.activity_add_monitoring_et_01, R.id.activity_add_monitoring_et_02, R.id.activity_add_monitoring_et_03,
                R.id.activity_add_monitoring_et_04, R.id.activity_add_monitoring_et_13, R.id.activity_add_monitoring_et_14,
                R.id.activity_add_monitoring_et_15, R.id.activity_add_monitoring_et_16, R.id.activity_add_monitoring_et_17}) {
            type(add, id, "88");
        }
        // enterprise 201 is a key enterprise, so its fields 18 to 21 are required too
        ShadowToast.reset();
        // The toast record is reset so the next assertion sees a new toast, not the identical
        // earlier message.
        tap(add, R.id.activity_add_monitoring_tv_commit);
        assertEquals("有必填项未填写", toast());
        for (int id : new int[]{R.id.activity_add_monitoring_et_18, R.id.activity_add_monitoring_et_19, R.id.activity_add_monitoring_et_19_1,
                R.id.activity_add_monitoring_et_19_2, R.id.activity_add_monitoring_et_20, R.id.activity_add_monitoring_et_21,
                R.id.activity_add_monitoring_et_21_1, R.id.activity_add_monitoring_et_21_2}) {
            type(add, id, "88");
        }
        tap(add, R.id.activity_add_monitoring_tv_commit);
        waitUntil(add::isFinishing);
        assertEquals("填报成功", toast());
        // The month is read back after finishing and must match the month of the latest report the
        // server returns under result.monthsStr.
        String month = text(add, R.id.activity_add_monitoring_et_00);
        JSONObject last = JSON.parseObject(serverGet("/app_api/monitor/findLastMonitor")).getJSONObject("result");
        assertEquals(month, last.getString("monthsStr"));

        // The same report is opened for editing by the id the server returned.
        Intent byId = new Intent().putExtra("id", last.getString("id"));
        Activity info = launch(MonitoringInfoActivity.class, byId);
        EditText first = info.findViewById(R.id.activity_add_monitoring_et_01);
        // The form is loaded once field 01 shows the 88 saved earlier.
        waitUntil(() -> "88".contentEquals(first.getText()));
        // Some fields are still blank on the edit screen, so the commit is rejected until
        // fillEmpty fills them.
        tap(info, R.id.activity_add_monitoring_tv_commit);
        assertEquals("有必填项未填写", toast());
        fillEmpty(info.getWindow().getDecorView());
        type(info, R.id.activity_add_monitoring_et_01, "99");
        tap(info, R.id.activity_add_monitoring_tv_commit);
        waitUntil(info::isFinishing);
        // A fresh launch that shows 99 proves the edit was saved on the server.
        EditText again = launch(MonitoringInfoActivity.class, byId).findViewById(R.id.activity_add_monitoring_et_01);
        waitUntil(() -> "99".contentEquals(again.getText()));
    }

    @Test
    public void statementReportsShowAnOrgByMonth() {
        GongXinStatementActivity orgs = launch(GongXinStatementActivity.class, null);
        tapRow(orgs, "县工业和信息化局");
        Activity report = follow(orgs);
        shows(report, "任务2");
        // find returns the text view, and its parent row is what is tapped.
        tap((View) find(report.getWindow().getDecorView(), "任务1").getParent());
        // After the tap, the expanded task shows its detail text and the report lists no third
        // task.
        assertTrue(texts(report).contains("规上工业企业培育") && !texts(report).contains("任务3"));
        RecyclerView months = report.findViewById(R.id.activity_gong_xin_statement_info_rv_h);
        // Picks a month whose label does not start with "06": the second item if the first one
        // does, otherwise the first. For that month the empty view shows and no task rows remain.
        tap(months.getChildAt(texts(months.getChildAt(0)).startsWith("06") ? 1 : 0));
        waitUntil(() -> report.findViewById(R.id.activity_gong_xin_statement_info_iv_not).isShown());
        assertTrue(!texts(report).contains("任务1"));
    }

    @Test
    public void olderDetailScreensShowTheirRecord() {
        // Each row holds the screen class, the "id" extra it reads and a title that record must
        // show.
        Object[][] screens = {{BannerInfoActivity.class, "1", "慈利经开区欢迎您"},
                {ServiceInfoActivity.class, "205", "慈利县诚信财务咨询有限公司"},
                {WorkDynamicInfoActivity.class, "101", "管委会召开上半年经济运行分析会"},
                {DeNotificationInfoActivity.class, "440", "关于申报2024年工业企业技术改造项目的通知"},
                {DeManageInfoActivity.class, "480", "园区企业安全生产管理规定"},
                {MajorProjetInfoActivity.class, "420", "年产五十万吨机制砂项目"}};
        for (Object[] s : screens) {
            // asSubclass turns the Class<?> from the table into Class<? extends Activity> for
            // launch.
            shows(launch(((Class<?>) s[0]).asSubclass(Activity.class), new Intent().putExtra("id", (String) s[1])), (String) s[2]);
        }
        Activity news = launch(WorkDynamicInfoActivity.class, new Intent().putExtra("id", "101"));
        // The cover image becomes visible only once the article has loaded.
        waitUntil(() -> news.findViewById(R.id.activity_work_dynamic_info_iv_cover).isShown());
        Activity screen = launch(ChainEnterpriseInfoActivity.class, new Intent().putExtra("entId", "201").putExtra("entName", "慈利县华瑞新材料有限公司"));
        // The item4 tab shows the enterprise address, and item2 switches to a product grid that
        // loads two products.
        tap(screen, R.id.activity_chain_enterprise_info_tv_item4);
        shows(screen, "慈利县经济开发区创业大道8号");
        tap(screen, R.id.activity_chain_enterprise_info_tv_item2);
        AdapterView<?> products = screen.findViewById(R.id.activity_chain_enterprise_info_item_2_gv);
        waitUntil(() -> products.getCount() == 2);
        // performItemClick at position 0 opens the first product's detail screen.
        products.performItemClick(products.getChildAt(0), 0, 0);
        Activity product = follow(screen);
        shows(product, "高性能机制砂");
        assertTrue(texts(product).contains("GB/T 14684") && texts(product).contains("联系人：      张华"));
    }

    @Test
    public void x5VideoPlaysTheGivenVideoOrRefusesNone() {
        X5VideoActivity video = launch(X5VideoActivity.class, new Intent().putExtra("videoUrl", "files/video201.mp4"));
        com.tencent.smtt.sdk.WebView player = video.findViewById(R.id.webView);
        // The relative videoUrl is joined onto a base URL in the src of the video tag, inside the
        // HTML the player loads.
        assertTrue(shadowOf((WebView) player.getView()).getLastLoadDataWithBaseURL().data.contains("<source src=\"https://static.cdn-host.example/files/video201.mp4\""));
        // An empty videoUrl makes the screen finish at once with an error toast.
        X5VideoActivity none = launch(X5VideoActivity.class, new Intent().putExtra("videoUrl", ""));
        assertTrue(none.isFinishing());
        assertEquals("播放器初始化失败，视频数据异常", toast());
    }

    /** A fragment that no activity hosts, in a plain support FragmentActivity; its list loads after 100 ms. */
    private static FragmentActivity host(Fragment fragment) {
        // setup() runs the activity through create, start and resume. commitNow attaches the
        // fragment synchronously, so its views exist before the idle.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
        return host;
    }

    /**
     * Walks the tree depth first, sets "1" in every EditText that is empty and leaves filled ones
     * untouched, so values typed earlier, such as the 99, are kept.
     */
    private static void fillEmpty(View v) {
        if (v instanceof EditText && ((EditText) v).length() == 0) ((EditText) v).setText("1");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fillEmpty(((ViewGroup) v).getChildAt(i));
    }
}
