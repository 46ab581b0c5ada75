package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import io.dcloud.clgyykfq.activity.AddAgencyServiceActivity;
import io.dcloud.clgyykfq.activity.AddAgencyServiceCommitActivity;
import io.dcloud.clgyykfq.activity.AddEnterpriseDemandsActivity;
import io.dcloud.clgyykfq.activity.AddJiJianActivity;
import io.dcloud.clgyykfq.activity.AddRecruitmentActivity;
import io.dcloud.clgyykfq.activity.AddRecruitmentActivity2;
import io.dcloud.clgyykfq.activity.AddSupplyDemandActivity;
import io.dcloud.clgyykfq.activity.AgencyServiceActivity;
import io.dcloud.clgyykfq.activity.AgencyServiceInfoActivity;
import io.dcloud.clgyykfq.activity.EnterpriseFeaturesActivity;
import io.dcloud.clgyykfq.activity.EnterpriseRegisterActivity;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.MoreActivityActivity;
import io.dcloud.clgyykfq.activity.ProductionResearchDockingActivity;
import io.dcloud.clgyykfq.activity.RDDemandBaseActivity;
import io.dcloud.clgyykfq.activity.RecruitmentActivity;
import io.dcloud.clgyykfq.activity.RecruitmentInfoActivity;
import io.dcloud.clgyykfq.activity.RecruitmentInfoActivity2;
import io.dcloud.clgyykfq.activity.SelectAgencyServiceActivity;
import io.dcloud.clgyykfq.activity.SupplyDemandActivity;
import io.dcloud.clgyykfq.activity.SupplyDemandInfoActivity;
import io.dcloud.clgyykfq.activity.TechnologyScreenActivity;
import io.dcloud.clgyykfq.activity.WisdomLogisticsActivity;
import io.dcloud.clgyykfq.activity.WisdomLogisticsInfoActivity;
import io.dcloud.clgyykfq.view.PrivacyVerifyDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ApiServer;

/** Jobs 38–49: enterprise appeals, supply and demand, HR, R&D docking, agencies and courier shipments. */
public class EnterpriseServiceJobsTest extends AppTestBase {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** The list row (the RecyclerView's child) that shows this text, once the server's answer shows it. */
    private static View row(Activity activity, String text) {
        waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next activity the screen started (skipping permission requests), started as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        while (next != null && next.getComponent() == null) {
            next = nextStarted(from);
        }
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    private static String shown(Activity a, String text) {
        waitUntil(() -> texts(a).contains(text));
        return texts(a);
    }

    private static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks "相册" in the screen's photo popup and answers the picker with a small PNG the test writes. */
    private static void pickImage(Activity a) throws Exception {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btn_pop_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        File png = new File(a.getCacheDir(), "pick.png");
        Files.write(png.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** A list read straight from the server, for what a screen stored but shows nowhere. */
    private String serverGet(String pathAndQuery) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + pathAndQuery).openStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /** Waits until the screen's field holds the server's answer, which it shows nowhere (e.g. the uploaded path it will send). */
    private static void waitForAnswer(Activity screen, String field, Object empty) throws Exception {
        Field answer = screen.getClass().getDeclaredField(field);
        answer.setAccessible(true);
        waitUntil(() -> {
            try {
                return !empty.equals(answer.get(screen));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static void pickItem(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void registersEnterpriseAppeal() throws Exception {
        loginEnterprise();
        AddEnterpriseDemandsActivity a = launch(AddEnterpriseDemandsActivity.class, null);
        assertEquals("慈利县华瑞新材料有限公司", ((TextView) a.findViewById(R.id.activity_add_enterprise_demands_et_01)).getText().toString());
        tap(a, R.id.activity_add_enterprise_demands_tv_commit);
        assertEquals("有必填项未填写", toast());
        tap(a, R.id.activity_add_enterprise_demands_et_04);
        pickItem(3);
        type(a, R.id.activity_add_enterprise_demands_et_06, "李四");
        type(a, R.id.activity_add_enterprise_demands_et_07, "13912345678");
        type(a, R.id.activity_add_enterprise_demands_et_08, "慈利县零阳镇");
        type(a, R.id.activity_add_enterprise_demands_et_09, "用电增容审批慢");
        tap(a, R.id.activity_add_enterprise_demands_tv_commit);
        waitUntil(a::isFinishing);
        assertEquals("登记成功", toast());
        String stored = serverGet("/app_api/enterprisedemands/queryAllEnterpriseDemands");
        assertTrue(stored, stored.contains("\"industryName\":\"电器机械与器材产业-4\"") && stored.contains("用电增容审批慢"));
    }

    @Test
    public void refusesWhoMayNotPost() throws Exception {
        AddEnterpriseDemandsActivity appeal = launch(AddEnterpriseDemandsActivity.class, null);
        tap(appeal, R.id.activity_add_enterprise_demands_tv_commit);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未登录，是否去登录", shadowOf(ask).getMessage().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult login = shadowOf(appeal).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(302, login.requestCode);
        SupplyDemandActivity supply = launch(SupplyDemandActivity.class, null);
        tap(supply, R.id.activity_supply_demand_iv_add);
        assertEquals("您尚未登录，没有权限登记信息", toast());

        loginEnterprise();
        RecruitmentActivity hr = launch(RecruitmentActivity.class, null);
        tap(hr, R.id.activity_recruitment_iv_add);
        assertEquals("企业用户没有权限", toast());
        loginAs(ApiServer.PERSON_MOBILE, ApiServer.PERSON_PASSWORD);
        tap(hr, R.id.activity_recruitment_tv_switch2);
        tap(hr, R.id.activity_recruitment_iv_add);
        assertEquals("个人用户没有权限", toast());
        AddAgencyServiceActivity needs = launch(AddAgencyServiceActivity.class, null);
        tap(needs, R.id.addEnterprise);
        assertEquals("该功能只面向企业级用户开放", toast());
    }

    @Test
    public void browsesSupplyAndDemandAndCalls() {
        SupplyDemandActivity list = launch(SupplyDemandActivity.class, null);
        tap(row(list, "供应高性能机制砂"));
        SupplyDemandInfoActivity info = follow(list, SupplyDemandInfoActivity.class);
        assertTrue(shown(info, "长期供应各规格机制砂").contains("华瑞新材料"));
        tap(info, R.id.activity_supply_demand_info_tv_tel);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent call = nextStarted(info);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void postsSupplyWithImage() throws Exception {
        loginEnterprise();
        SupplyDemandActivity list = launch(SupplyDemandActivity.class, null);
        tap(list, R.id.activity_supply_demand_iv_add);
        AddSupplyDemandActivity add = follow(list, AddSupplyDemandActivity.class);
        tap(add.findViewById(R.id.adapter_in_the_process_ing_image_iv_add));
        assertEquals("需要相机和存储权限", toast());
        assertTrue(dialog() instanceof PrivacyVerifyDialog && dialog().isShowing());
        dialog().dismiss();
        grantCameraAndStorage();
        tap(add.findViewById(R.id.adapter_in_the_process_ing_image_iv_add));
        pickImage(add);
        RecyclerView images = add.findViewById(R.id.activity_in_the_processing_rv_image_list);
        waitUntil(() -> images.getAdapter().getItemCount() == 2);
        type(add, R.id.activity_add_supply_demand_et_name, "恒力电机");
        type(add, R.id.activity_add_supply_demand_et_title, "求购硅钢片");
        type(add, R.id.activity_add_supply_demand_et_tel, "13912345678");
        type(add, R.id.activity_add_supply_demand_et_address, "慈利县工业园");
        tap(add, R.id.activity_add_supply_demand_tv_commit);
        assertEquals("有必填项未填写", toast());
        type(add, R.id.activity_add_supply_demand_et_intro, "每月需求五十吨");
        tap(add, R.id.activity_add_supply_demand_tv_commit);
        waitUntil(add::isFinishing);
        assertEquals("发布成功", toast());
        SupplyDemandActivity again = launch(SupplyDemandActivity.class, null);
        tap(row(again, "求购硅钢片"));
        assertTrue(shown(follow(again, SupplyDemandInfoActivity.class), "每月需求五十吨").contains("恒力电机"));
    }

    @Test
    public void browsesJobSeekersAndVacancies() {
        RecruitmentActivity list = launch(RecruitmentActivity.class, null);
        tap(row(list, "会计"));
        RecruitmentInfoActivity seeker = follow(list, RecruitmentInfoActivity.class);
        assertTrue(shown(seeker, "王芳").contains("4000-5000元/月"));
        tap(list, R.id.activity_recruitment_tv_switch2);
        tap(row(list, "设备维修工"));
        RecruitmentInfoActivity2 vacancy = follow(list, RecruitmentInfoActivity2.class);
        assertTrue(shown(vacancy, "负责生产设备日常维护").contains("慈利县华瑞新材料有限公司"));
        tap(vacancy, R.id.activity_recruitment_info2_tv_tel);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:13800000001", nextStarted(vacancy).getDataString());
        tap(list, R.id.activity_recruitment_tv_switch1);
        tap(list, R.id.layout_top_aciv_search);
        type(list, R.id.etSearch, "电工");
        tap(list, R.id.tvSearchBtn);
        waitUntil(() -> texts(list).contains("刘洋") && !texts(list).contains("会计"));
    }

    @Test
    public void postsJobSeekingAsPerson() throws Exception {
        loginAs(ApiServer.PERSON_MOBILE, ApiServer.PERSON_PASSWORD);
        RecruitmentActivity list = launch(RecruitmentActivity.class, null);
        tap(list, R.id.activity_recruitment_iv_add);
        AddRecruitmentActivity add = follow(list, AddRecruitmentActivity.class);
        type(add, R.id.activity_add_recruitment_et_name, "赵敏");
        type(add, R.id.activity_add_recruitment_et_station, "仓库管理员");
        type(add, R.id.activity_add_recruitment_et_money, "4000元/月");
        type(add, R.id.activity_add_recruitment_et_tel, "13912345678");
        type(add, R.id.activity_add_recruitment_et_address, "慈利县零阳镇");
        type(add, R.id.activity_add_recruitment_et_intro, "做事细心");
        type(add, R.id.activity_add_recruitment_et_resume, "三年仓储经验");
        tap(add, R.id.activity_add_recruitment_et_sex);
        pickItem(0);
        tap(add, R.id.activity_add_recruitment_tv_commit);
        assertEquals("请先上传图片", toast());
        grantCameraAndStorage();
        tap(add, R.id.activity_add_recruitment_iv_head);
        pickImage(add);
        waitForAnswer(add, "IMG_PATH", "");
        tap(add, R.id.activity_add_recruitment_tv_commit);
        waitUntil(add::isFinishing);
        assertEquals("发布成功", toast());
        RecruitmentActivity again = launch(RecruitmentActivity.class, null);
        tap(row(again, "仓库管理员"));
        assertTrue(shown(follow(again, RecruitmentInfoActivity.class), "三年仓储经验").contains("赵敏"));
    }

    @Test
    public void postsRecruitmentAdAsEnterprise() throws Exception {
        loginEnterprise();
        RecruitmentActivity list = launch(RecruitmentActivity.class, null);
        tap(list, R.id.activity_recruitment_tv_switch2);
        tap(list, R.id.activity_recruitment_iv_add);
        AddRecruitmentActivity2 add = follow(list, AddRecruitmentActivity2.class);
        type(add, R.id.activity_add_recruitment2_et_name, "慈利县华瑞新材料有限公司");
        type(add, R.id.activity_add_recruitment2_et_station, "叉车司机");
        type(add, R.id.activity_add_recruitment2_et_money, "6000元/月");
        type(add, R.id.activity_add_recruitment2_et_tel, "13800000001");
        type(add, R.id.activity_add_recruitment2_et_address, "慈利县经济开发区");
        type(add, R.id.activity_add_recruitment2_et_intro, "持叉车证");
        grantCameraAndStorage();
        tap(add, R.id.activity_add_recruitment2_iv_head);
        pickImage(add);
        waitForAnswer(add, "IMG_PATH", "");
        tap(add, R.id.activity_add_recruitment2_tv_commit);
        waitUntil(add::isFinishing);
        assertEquals("发布成功", toast());
        RecruitmentActivity again = launch(RecruitmentActivity.class, null);
        tap(again, R.id.activity_recruitment_tv_switch2);
        tap(row(again, "叉车司机"));
        assertTrue(shown(follow(again, RecruitmentInfoActivity2.class), "持叉车证").contains("6000元/月"));
    }

    @Test
    public void browsesProductionResearchDocking() {
        ProductionResearchDockingActivity p = launch(ProductionResearchDockingActivity.class, null);
        assertFalse(shown(p, "机制砂制备节能工艺").contains("暂无数据"));
        tap(row(p, "机制砂制备节能工艺"));
        TechnologyScreenActivity achievement = follow(p, TechnologyScreenActivity.class);
        shown(achievement, "能耗降低百分之二十，已在本地企业推广应用");
        tap(p, R.id.activity_production_research_docking_tv_switch2);
        tap(row(p, "电机智能检测设备研发需求"));
        RDDemandBaseActivity need = follow(p, RDDemandBaseActivity.class);
        assertTrue(shown(need, "需要开发电机出厂性能自动检测设备").contains("电机智能检测设备研发需求"));
    }

    @Test
    public void findsAgencyByCategory() throws Exception {
        AgencyServiceActivity a = launch(AgencyServiceActivity.class, null);
        shown(a, "财务咨询");
        waitForAnswer(a, "resultData", Collections.emptyList()); // the fixed grid opens nothing before the classes arrive
        View cell = find(a.getWindow().getDecorView(), "财务咨询");
        GridView grid = a.findViewById(R.id.activity_agency_service_gv);
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        SelectAgencyServiceActivity providers = follow(a, SelectAgencyServiceActivity.class);
        assertFalse(shown(providers, "慈利县诚信财务咨询有限公司").contains("湖南慈利正道律师事务所"));
        tap(row(providers, "慈利县诚信财务咨询有限公司"));
        Intent profile = nextStarted(providers);
        assertEquals(EnterpriseFeaturesActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("205", profile.getStringExtra("entId"));
        tap(a, R.id.activity_agency_service_iv_register);
        Intent register = nextStarted(a);
        assertEquals(EnterpriseRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(2, register.getIntExtra("enterType", 0));
        tap(a, R.id.activity_agency_service_iv_commit);
        assertEquals(AddAgencyServiceActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        tap(a, R.id.activity_agency_service_iv_activity);
        assertEquals(MoreActivityActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void browsesServiceNeeds() {
        AddAgencyServiceActivity list = launch(AddAgencyServiceActivity.class, null);
        tap(row(list, "商标注册及品牌设计"));
        AgencyServiceInfoActivity info = follow(list, AgencyServiceInfoActivity.class);
        assertTrue(shown(info, "新产品需注册商标并设计包装").contains("湖南湘慈食品有限公司"));
        Intent missing = new Intent().putExtra("id", "1");
        AgencyServiceInfoActivity gone = launch(AgencyServiceInfoActivity.class, missing);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您没有权限查看详情！", shadowOf(refused).getMessage().toString());
        tap(refused.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(gone.isFinishing());
    }

    @Test
    public void submitsServiceNeedAsEnterprise() throws Exception {
        loginEnterprise();
        AddAgencyServiceActivity list = launch(AddAgencyServiceActivity.class, null);
        tap(list, R.id.addEnterprise);
        AddAgencyServiceCommitActivity add = follow(list, AddAgencyServiceCommitActivity.class);
        type(add, R.id.activity_add_agency_service_commit_et_name, "安全生产标准化咨询");
        tap(add, R.id.activity_add_agency_service_commit_et_area);
        assertEquals("选择区域", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        pickItem(1);
        type(add, R.id.activity_add_agency_service_commit_et_entName, "慈利县华瑞新材料有限公司");
        type(add, R.id.activity_add_agency_service_commit_et_person, "张华");
        type(add, R.id.activity_add_agency_service_commit_et_tel, "13800000001");
        type(add, R.id.activity_add_agency_service_commit_et_intro, "需要第三方机构上门评估");
        tap(add, R.id.activity_add_agency_service_commit_tv_commit);
        assertEquals("请先上传图片", toast());
        tap(add, R.id.activity_add_agency_service_commit_iv_cover);
        pickImage(add);
        waitForAnswer(add, "IMG_PATH", "");
        tap(add, R.id.activity_add_agency_service_commit_tv_commit);
        waitUntil(add::isFinishing);
        assertEquals("发布成功", toast());
        AddAgencyServiceActivity again = launch(AddAgencyServiceActivity.class, null);
        tap(row(again, "安全生产标准化咨询"));
        assertTrue(shown(follow(again, AgencyServiceInfoActivity.class), "需要第三方机构上门评估").contains("岳麓区-2"));
    }

    @Test
    public void tracksAndCancelsShipment() throws Exception {
        loginEnterprise();
        WisdomLogisticsActivity list = launch(WisdomLogisticsActivity.class, null);
        tap(row(list, "陈刚  13700000840"));
        WisdomLogisticsInfoActivity info = follow(list, WisdomLogisticsInfoActivity.class);
        String detail = shown(info, "谭师傅");
        assertTrue(detail.contains("SF1300000000001") && detail.contains("顺丰速运") && !detail.contains("已取消"));
        tap(info, R.id.activity_wisdom_logistics_info_tv_cancel);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否取消寄件", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(info::isFinishing);
        assertEquals("寄件已取消", toast());
        WisdomLogisticsInfoActivity reopened = launch(WisdomLogisticsInfoActivity.class, info.getIntent());
        shown(reopened, "已取消");
        assertFalse(reopened.findViewById(R.id.activity_wisdom_logistics_info_tv_cancel).isShown());
    }

    @Test
    public void sendsParcel() throws Exception {
        loginEnterprise();
        WisdomLogisticsActivity list = launch(WisdomLogisticsActivity.class, null);
        tap(list, R.id.activity_wisdom_logistics_tv_add);
        AddJiJianActivity add = follow(list, AddJiJianActivity.class);
        tap(add, R.id.activity_add_ji_jian_tv_commit);
        assertEquals("寄件人信息不完整", toast());
        type(add, R.id.activity_add_ji_jian_et_send_name, "张华");
        type(add, R.id.activity_add_ji_jian_et_send_phone, "13800000001");
        type(add, R.id.activity_add_ji_jian_et_send_address, "慈利县经济开发区创业大道8号");
        tap(add, R.id.activity_add_ji_jian_tv_commit);
        assertEquals("收件人信息不完整", toast());
        type(add, R.id.activity_add_ji_jian_et_rec_name, "周杰");
        type(add, R.id.activity_add_ji_jian_et_rec_phone, "13711112222");
        type(add, R.id.activity_add_ji_jian_et_rec_address, "长沙市芙蓉区五一大道1号");
        tap(add, R.id.activity_add_ji_jian_tv_commit);
        assertEquals("请输入物品名称", toast());
        type(add, R.id.activity_add_ji_jian_et_cargo, "合同文件");
        tap(add, R.id.activity_add_ji_jian_tv_commit);
        waitUntil(() -> "下单成功，快递员将尽快上门取件".equals(toast()));
        idle(500);
        assertTrue(add.isFinishing());
        shown(launch(WisdomLogisticsActivity.class, null), "周杰  13711112222");
    }
}
