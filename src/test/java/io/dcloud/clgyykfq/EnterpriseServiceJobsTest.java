/*
 * Exercises the enterprise-service screens against the stub ApiServer. Tests browse lists and open
 * their detail activities, and check the role rules that turn away guests, enterprise accounts and
 * person accounts. They also post appeals, supply or demand offers, job-seeker and vacancy ads,
 * service needs and courier orders. Most posts are then checked by reopening the list and finding
 * the new row; the appeal is read back from the server. A typical test logs in through a
 * base-class helper, launches a screen, fills it with type and tap, and follows the started intent
 * into the next activity. publish waits for a form to finish with the success toast, and pickItem
 * chooses an entry in the latest list dialog.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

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

import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ApiServer;

/** Enterprise appeals, supply and demand, HR, R&D docking, agencies and courier shipments. */
public class EnterpriseServiceJobsTest extends AppTestBase {

    /**
     * PNG is used where a test only needs some picture uploaded; WIDE_PNG is used where the
     * picture's shape is checked on a detail screen.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** A 3×1 picture, a shape that no placeholder has. */
    private static final byte[] WIDE_PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAMAAAABCAIAAACUgoPjAAAADUlEQVR42mM4YaMBQQATfgOFAQww2QAAAABJRU5ErkJggg==");

    /** Sends the form; it closes once published. */
    private static void publish(Activity add, int commit) {
        // The toast is read only once the form is finishing, so the success text must be the
        // latest toast by then.
        tap(add, commit);
        waitUntil(add::isFinishing);
        assertEquals("发布成功", toast());
    }

    private static void pickItem(int index) {
        // Clicks a zero-based entry of the newest AlertDialog list, so an index means the entry at
        // that position in whichever list the form opened last.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void registersEnterpriseAppeal() throws Exception {
        loginEnterprise();
        AddEnterpriseDemandsActivity a = launch(AddEnterpriseDemandsActivity.class, null);
        // The first field already holds the enterprise name when the form opens, before anything
        // is typed.
        assertEquals("慈利县华瑞新材料有限公司", text(a, R.id.activity_add_enterprise_demands_et_01));
        tap(a, R.id.activity_add_enterprise_demands_tv_commit);
        // With nothing picked or typed, commit is rejected by toast and the form stays open.
        assertEquals("有必填项未填写", toast());
        tap(a, R.id.activity_add_enterprise_demands_et_03);
        // Positions 2 and 3 picked here must show up as the industryName and areaName read back
        // from the server at the end.
        pickItem(2);
        tap(a, R.id.activity_add_enterprise_demands_et_04);
        pickItem(3);
        type(a, R.id.activity_add_enterprise_demands_et_06, "李四");
        type(a, R.id.activity_add_enterprise_demands_et_07, "13912345678");
        type(a, R.id.activity_add_enterprise_demands_et_08, "慈利县零阳镇");
        type(a, R.id.activity_add_enterprise_demands_et_09, "用电增容审批慢");
        tap(a, R.id.activity_add_enterprise_demands_tv_commit);
        waitUntil(a::isFinishing);
        assertEquals("登记成功", toast());
        // The appeal is checked on the stub server rather than on a screen; the stored JSON is
        // passed as the assertion message, so a failure shows what was saved.
        String stored = serverGet("/app_api/enterprisedemands/queryAllEnterpriseDemands");
        assertTrue(stored, stored.contains("\"industryName\":\"电器机械与器材产业-4\"") && stored.contains("\"areaName\":\"慈利县-3\"") && stored.contains("用电增容审批慢"));
    }

    @Test
    public void refusesWhoMayNotPost() throws Exception {
        AddEnterpriseDemandsActivity appeal = launch(AddEnterpriseDemandsActivity.class, null);
        // A guest gets a login question here, while the supply list further down refuses with a
        // toast instead.
        tap(appeal, R.id.activity_add_enterprise_demands_tv_commit);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未登录，是否去登录", shadowOf(ask).getMessage().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult login = shadowOf(appeal).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Login is started for result with code 302, so its answer returns to the appeal form.
        assertEquals(302, login.requestCode);
        SupplyDemandActivity supply = launch(SupplyDemandActivity.class, null);
        tap(supply, R.id.activity_supply_demand_iv_add);
        assertEquals("您尚未登录，没有权限登记信息", toast());

        loginEnterprise();
        RecruitmentActivity hr = launch(RecruitmentActivity.class, null);
        tap(hr, R.id.activity_recruitment_iv_add);
        // The enterprise account is refused on the default job-seeker tab and the person account
        // on the vacancy tab, so each of these roles is refused on the tab shown to it here.
        assertEquals("企业用户没有权限", toast());
        // Logging in as a person while this list stays open works because the check reads the
        // login at tap time.
        loginAs(ApiServer.PERSON_MOBILE, ApiServer.PERSON_PASSWORD);
        tap(hr, R.id.activity_recruitment_tv_switch2);
        tap(hr, R.id.activity_recruitment_iv_add);
        assertEquals("个人用户没有权限", toast());
        AddAgencyServiceActivity needs = launch(AddAgencyServiceActivity.class, null);
        tap(needs, R.id.addEnterprise);
        // The needs list refuses a person account.
        assertEquals("该功能只面向企业级用户开放", toast());
    }

    @Test
    public void browsesSupplyAndDemandAndCalls() {
        SupplyDemandActivity list = launch(SupplyDemandActivity.class, null);
        tapRow(list, "供应高性能机制砂");
        SupplyDemandInfoActivity info = follow(list, SupplyDemandInfoActivity.class);
        assertTrue(shows(info, "长期供应各规格机制砂").contains("华瑞新材料"));
        tap(info, R.id.activity_supply_demand_info_tv_tel);
        // Confirming the dial dialog must start an ACTION_CALL for the number shown in the detail.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarted(info, Intent.ACTION_CALL, "tel:13800000001");
    }

    @Test
    public void postsSupplyWithImage() throws Exception {
        loginEnterprise();
        SupplyDemandActivity list = launch(SupplyDemandActivity.class, null);
        tap(list, R.id.activity_supply_demand_iv_add);
        AddSupplyDemandActivity add = follow(list, AddSupplyDemandActivity.class);
        tap(add.findViewById(R.id.adapter_in_the_process_ing_image_iv_add));
        // Without camera and storage permission the add cell gives a toast and a
        // PrivacyVerifyDialog; the dialog is dismissed before granting so the second tap runs with
        // no dialog on screen.
        assertEquals("需要相机和存储权限", toast());
        assertTrue(dialog() instanceof PrivacyVerifyDialog && dialog().isShowing());
        dialog().dismiss();
        grantCameraAndStorage();
        tap(add.findViewById(R.id.adapter_in_the_process_ing_image_iv_add));
        pickImage(add, "pick.png", WIDE_PNG);
        RecyclerView images = add.findViewById(R.id.activity_in_the_processing_rv_image_list);
        // The image list holds two items after one picture; the wait covers the asynchronous load.
        waitUntil(() -> images.getAdapter().getItemCount() == 2);
        type(add, R.id.activity_add_supply_demand_et_name, "恒力电机");
        type(add, R.id.activity_add_supply_demand_et_title, "求购硅钢片");
        type(add, R.id.activity_add_supply_demand_et_tel, "13912345678");
        type(add, R.id.activity_add_supply_demand_et_address, "慈利县工业园");
        tap(add, R.id.activity_add_supply_demand_tv_commit);
        // Every field but the introduction is filled, so this rejection shows the introduction is
        // required.
        assertEquals("有必填项未填写", toast());
        type(add, R.id.activity_add_supply_demand_et_intro, "每月需求五十吨");
        publish(add, R.id.activity_add_supply_demand_tv_commit);
        SupplyDemandActivity again = launch(SupplyDemandActivity.class, null);
        tapRow(again, "求购硅钢片");
        SupplyDemandInfoActivity info = follow(again, SupplyDemandInfoActivity.class);
        assertTrue(shows(info, "每月需求五十吨").contains("恒力电机"));
        // Checking a 3 by 1 size ties the banner to the uploaded WIDE_PNG.
        showsPicture(info.findViewById(R.id.activity_banner_info), 3, 1);
    }

    @Test
    public void browsesJobSeekersAndVacancies() {
        RecruitmentActivity list = launch(RecruitmentActivity.class, null);
        tapRow(list, "会计");
        RecruitmentInfoActivity seeker = follow(list, RecruitmentInfoActivity.class);
        assertTrue(shows(seeker, "王芳").contains("4000-5000元/月"));
        // switch2 turns the list to vacancies; switch1 further down turns it back to job seekers.
        tap(list, R.id.activity_recruitment_tv_switch2);
        tapRow(list, "设备维修工");
        RecruitmentInfoActivity2 vacancy = follow(list, RecruitmentInfoActivity2.class);
        assertTrue(shows(vacancy, "负责生产设备日常维护").contains("慈利县华瑞新材料有限公司"));
        tap(vacancy, R.id.activity_recruitment_info2_tv_tel);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // On the vacancy screen the dial is checked through the data string of the started intent.
        assertEquals("tel:13800000001", nextStarted(vacancy).getDataString());
        tap(list, R.id.activity_recruitment_tv_switch1);
        tap(list, R.id.layout_top_aciv_search);
        type(list, R.id.etSearch, "电工");
        tap(list, R.id.tvSearchBtn);
        // Waiting for the matching row to appear and the earlier row to vanish keeps the check
        // from passing on the unfiltered list.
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
        // Item 0 of the sex dialog is picked, leaving only the image unset.
        pickItem(0);
        tap(add, R.id.activity_add_recruitment_tv_commit);
        // All text fields are filled, so the image is the only thing this commit rejects.
        assertEquals("请先上传图片", toast());
        grantCameraAndStorage();
        tap(add, R.id.activity_add_recruitment_iv_head);
        pickImage(add, "pick.png", PNG);
        // IMG_PATH is set once the upload finishes; waiting for it keeps the commit from racing
        // the upload.
        waitUntil(() -> !"".equals(field(add, "IMG_PATH")));
        publish(add, R.id.activity_add_recruitment_tv_commit);
        RecruitmentActivity again = launch(RecruitmentActivity.class, null);
        tapRow(again, "仓库管理员");
        String detail = shows(follow(again, RecruitmentInfoActivity.class), "三年仓储经验");
        // The exact text pins the order, résumé before introduction, and the four tabs in front of
        // each body.
        assertTrue(detail, detail.contains("赵敏") && detail.contains("个人简历\n\t\t\t\t三年仓储经验\n自我介绍\n\t\t\t\t做事细心"));
    }

    @Test
    public void postsRecruitmentAdAsEnterprise() throws Exception {
        loginEnterprise();
        RecruitmentActivity list = launch(RecruitmentActivity.class, null);
        // The vacancy tab has to be active for add to open AddRecruitmentActivity2 rather than the
        // job-seeker form.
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
        pickImage(add, "pick.png", PNG);
        waitUntil(() -> !"".equals(field(add, "IMG_PATH")));
        publish(add, R.id.activity_add_recruitment2_tv_commit);
        RecruitmentActivity again = launch(RecruitmentActivity.class, null);
        tap(again, R.id.activity_recruitment_tv_switch2);
        tapRow(again, "叉车司机");
        assertTrue(shows(follow(again, RecruitmentInfoActivity2.class), "持叉车证").contains("6000元/月"));
    }

    @Test
    public void browsesProductionResearchDocking() {
        ProductionResearchDockingActivity p = launch(ProductionResearchDockingActivity.class, null);
        // The absence of the no-data text shows the achievements list has loaded.
        assertFalse(shows(p, "机制砂制备节能工艺").contains("暂无数据"));
        tapRow(p, "机制砂制备节能工艺");
        TechnologyScreenActivity achievement = follow(p, TechnologyScreenActivity.class);
        shows(achievement, "能耗降低百分之二十，已在本地企业推广应用");
        // switch2 turns the screen from achievements to R&D needs.
        tap(p, R.id.activity_production_research_docking_tv_switch2);
        tapRow(p, "电机智能检测设备研发需求");
        RDDemandBaseActivity need = follow(p, RDDemandBaseActivity.class);
        assertTrue(shows(need, "需要开发电机出厂性能自动检测设备").contains("电机智能检测设备研发需求"));
    }

    @Test
    public void findsAgencyByCategory() throws Exception {
        AgencyServiceActivity a = launch(AgencyServiceActivity.class, null);
        shows(a, "财务咨询");
        // Collections.emptyList().equals holds for any empty List, so the wait keeps going while
        // resultData is an empty list of any kind.
        waitUntil(() -> !Collections.emptyList().equals(field(a, "resultData"))); // the fixed grid opens nothing before the classes arrive
        tapRow(a, "财务咨询");
        SelectAgencyServiceActivity providers = follow(a, SelectAgencyServiceActivity.class);
        // Providers are filtered by the picked category, so a law firm listed under another
        // category must not appear.
        assertFalse(shows(providers, "慈利县诚信财务咨询有限公司").contains("湖南慈利正道律师事务所"));
        tapRow(providers, "慈利县诚信财务咨询有限公司");
        Intent profile = next(providers, EnterpriseFeaturesActivity.class);
        assertEquals("205", profile.getStringExtra("entId"));
        tap(a, R.id.activity_agency_service_iv_register);
        Intent register = next(a, EnterpriseRegisterActivity.class);
        // The default of 0 makes an absent extra fail; the register screen must get enterType 2.
        assertEquals(2, register.getIntExtra("enterType", 0));
        tap(a, R.id.activity_agency_service_iv_commit);
        next(a, AddAgencyServiceActivity.class);
        tap(a, R.id.activity_agency_service_iv_activity);
        next(a, MoreActivityActivity.class);
    }

    @Test
    public void browsesServiceNeeds() {
        AddAgencyServiceActivity list = launch(AddAgencyServiceActivity.class, null);
        tapRow(list, "商标注册及品牌设计");
        AgencyServiceInfoActivity info = follow(list, AgencyServiceInfoActivity.class);
        assertTrue(shows(info, "新产品需注册商标并设计包装").contains("湖南湘慈食品有限公司"));
        // Id "1" names a need this viewer may not open.
        Intent missing = new Intent().putExtra("id", "1");
        AgencyServiceInfoActivity gone = launch(AgencyServiceInfoActivity.class, missing);
        // The refusal appears only after the detail request returns, so the test waits for it.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您没有权限查看详情！", shadowOf(refused).getMessage().toString());
        tap(refused.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting the refusal closes the detail screen.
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
        // The title check makes sure item 1 comes from the area dialog; that choice shows up as
        // "岳麓区-2" in the detail at the end.
        assertEquals("选择区域", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        pickItem(1);
        type(add, R.id.activity_add_agency_service_commit_et_entName, "慈利县华瑞新材料有限公司");
        type(add, R.id.activity_add_agency_service_commit_et_person, "张华");
        type(add, R.id.activity_add_agency_service_commit_et_tel, "13800000001");
        type(add, R.id.activity_add_agency_service_commit_et_intro, "需要第三方机构上门评估");
        tap(add, R.id.activity_add_agency_service_commit_tv_commit);
        // Without a cover picture the commit is rejected.
        assertEquals("请先上传图片", toast());
        tap(add, R.id.activity_add_agency_service_commit_iv_cover);
        pickImage(add, "pick.png", PNG);
        waitUntil(() -> !"".equals(field(add, "IMG_PATH")));
        ImageView cover = add.findViewById(R.id.activity_add_agency_service_commit_iv_cover);
        // The loader shows the cover through CircleBitmapDisplayer, so its drawable type confirms
        // the picture is on screen before publishing.
        waitUntil(() -> cover.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable);
        publish(add, R.id.activity_add_agency_service_commit_tv_commit);
        AddAgencyServiceActivity again = launch(AddAgencyServiceActivity.class, null);
        tapRow(again, "安全生产标准化咨询");
        assertTrue(shows(follow(again, AgencyServiceInfoActivity.class), "需要第三方机构上门评估").contains("岳麓区-2"));
    }

    @Test
    public void tracksAndCancelsShipment() throws Exception {
        loginEnterprise();
        WisdomLogisticsActivity list = launch(WisdomLogisticsActivity.class, null);
        // Row text is the sender name, two spaces, then the phone number.
        tapRow(list, "陈刚  13700000840");
        WisdomLogisticsInfoActivity info = follow(list, WisdomLogisticsInfoActivity.class);
        String detail = shows(info, "谭师傅");
        // Before cancelling, the detail shows the waybill number and courier company and no
        // cancelled state.
        assertTrue(detail.contains("SF1300000000001") && detail.contains("顺丰速运") && !detail.contains("已取消"));
        tap(info, R.id.activity_wisdom_logistics_info_tv_cancel);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否取消寄件", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(info::isFinishing);
        assertEquals("寄件已取消", toast());
        // Relaunching with the same intent reloads the shipment, which now reads as cancelled and
        // hides the cancel button.
        WisdomLogisticsInfoActivity reopened = launch(WisdomLogisticsInfoActivity.class, info.getIntent());
        shows(reopened, "已取消");
        assertFalse(reopened.findViewById(R.id.activity_wisdom_logistics_info_tv_cancel).isShown());
    }

    @Test
    public void sendsParcel() throws Exception {
        loginEnterprise();
        WisdomLogisticsActivity list = launch(WisdomLogisticsActivity.class, null);
        tap(list, R.id.activity_wisdom_logistics_tv_add);
        AddJiJianActivity add = follow(list, AddJiJianActivity.class);
        tap(add, R.id.activity_add_ji_jian_tv_commit);
        // Commit checks sender, then receiver, then cargo, and stops at the first incomplete
        // group, so each toast names the next gap.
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
        // The order is submitted asynchronously, so the success toast is polled.
        waitUntil(() -> "下单成功，快递员将尽快上门取件".equals(toast()));
        // The finish is expected within 500 ms of the toast.
        idle(500);
        assertTrue(add.isFinishing());
        // The new order appears in the list as recipient name, two spaces, phone number.
        shows(launch(WisdomLogisticsActivity.class, null), "周杰  13711112222");
    }
}
