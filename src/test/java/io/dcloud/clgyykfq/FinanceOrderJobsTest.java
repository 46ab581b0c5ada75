/*
 * Robolectric tests that drive the finance, sign-up, address, delivery, order, payment and tab
 * screens with taps and typed text, then check on-screen text, toasts, dialogs and the intents
 * each screen starts. Most tests chain screens: the intent one screen starts is followed into the
 * next, and the address and delivery pickers' answers are fed back through receiveResult with
 * result codes 2002 and 3002. installWeChat registers a fake WeChat package and content provider
 * so the WeChat SDK's checks pass. The provider's static miniProgram array holds the arguments of
 * the last mini-program launch, and sentPayRequest rebuilds the PayReq from the intent sent to
 * WeChat's package.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zyyoona7.wheel.WheelView;

import io.dcloud.clgyykfq.activity.ActivityInfoActivity;
import io.dcloud.clgyykfq.activity.AlertsOfFinanceActivity;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.ApplyActivity;
import io.dcloud.clgyykfq.activity.ApplyAddAddressActivity;
import io.dcloud.clgyykfq.activity.ApplySelAddressActivity;
import io.dcloud.clgyykfq.activity.ApplySelTheGoodsActivity;
import io.dcloud.clgyykfq.activity.FinancialProductsActivity;
import io.dcloud.clgyykfq.activity.FinancialServiceActivity;
import io.dcloud.clgyykfq.activity.FinancingProjectActivity;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.LookingForMoneyActivity;
import io.dcloud.clgyykfq.activity.LookingForProjectActivity;
import io.dcloud.clgyykfq.activity.MainActivity;
import io.dcloud.clgyykfq.activity.MyBaoMingActivity;
import io.dcloud.clgyykfq.activity.NeedToReleaseActivity;
import io.dcloud.clgyykfq.activity.NotificationInfoActivity;
import io.dcloud.clgyykfq.activity.OrganizationInfoActivity;
import io.dcloud.clgyykfq.fragment.HuiQIFragment;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.wxapi.WXPayEntryActivity;

import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** Finance, sign-up forms, addresses, delivery, orders, WeChat Pay, the 惠企 and 活动 tabs. */
public class FinanceOrderJobsTest extends AppTestBase {

    @Test
    public void financeHubListsInstitutionsAndOpensOne() throws Exception {
        FinancialServiceActivity hub = launch(FinancialServiceActivity.class, null);
        shows(hub, "专注服务县域小微企业");
        ListView list = hub.findViewById(R.id.activity_financial_service_nslv);
        // Clicks the second row (position 1, id 1) through the ListView's item-click path, so no
        // touch events or layout are needed.
        list.performItemClick(list.getChildAt(1), 1, 1);
        OrganizationInfoActivity org = follow(hub, OrganizationInfoActivity.class);
        shows(org, "园区贷");
        // The institution page must show 园区贷 while 微捷贷 must not appear on it at all.
        assertFalse(texts(org).contains("微捷贷"));
        // A second instance is built from the same intent and only taken through create(), not
        // started or resumed, before being handed on.
        closeBeforeAnswers(Robolectric.buildActivity(OrganizationInfoActivity.class, org.getIntent()).create());
    }

    @Test
    public void findFundingSearchesProductsAndCallsTheContact() throws Exception {
        FinancialServiceActivity hub = launch(FinancialServiceActivity.class, null);
        tap(hub, R.id.activity_financial_service_cl_btn1);
        LookingForMoneyActivity money = follow(hub, LookingForMoneyActivity.class);
        shows(money, "园区贷");
        search(money.findViewById(R.id.et_search), "农业银行");
        // The search answers asynchronously, so the wait needs both conditions: 园区贷 gone and 厂房按揭贷
        // shown.
        waitUntil(() -> !texts(money).contains("园区贷") && texts(money).contains("厂房按揭贷"));
        tapRow(money.findViewById(R.id.recyclerView), 1);
        FinancialProductsActivity product = follow(money, FinancialProductsActivity.class);
        shows(product, "用于购置标准厂房");
        tap(product, R.id.activity_financial_products_tv_contactMobile);
        // Dialing the product contact first asks for confirmation; only the positive button goes
        // on.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The contact number is called directly with ACTION_CALL, while the service line below
        // only opens the dialer with ACTION_DIAL and the app's tel_server string.
        assertStarted(product, Intent.ACTION_CALL, "tel:0744-3221001");
        tap(product, R.id.rvCallServerTel);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertStarted(product, Intent.ACTION_DIAL, "tel:" + product.getString(R.string.tel_server));
    }

    @Test
    public void findProjectsOpensAFundingModel() throws Exception {
        FinancialServiceActivity hub = launch(FinancialServiceActivity.class, null);
        tap(hub, R.id.activity_financial_service_cl_btn2);
        LookingForProjectActivity projects = follow(hub, LookingForProjectActivity.class);
        shows(projects, "供应链金融合作项目");
        tapRow(projects.findViewById(R.id.recyclerView), 1);
        FinancingProjectActivity project = follow(projects, FinancingProjectActivity.class);
        shows(project, "核心企业上下游配套企业可凭订单融资");
        assertTrue(texts(project).contains("应收账款融资"));
    }

    @Test
    public void publishFinancingNeedChecksLoginAndFieldsThenClears() throws Exception {
        FinancialServiceActivity hub = launch(FinancialServiceActivity.class, null);
        tap(hub, R.id.activity_financial_service_cl_btn3);
        NeedToReleaseActivity form = follow(hub, NeedToReleaseActivity.class);
        // Submitting while logged out is refused with 请先登录 before any field is checked.
        tap(form, R.id.fragment_financial_demand_tv_commit);
        assertEquals("请先登录", toast());
        loginEnterprise();
        type(form, R.id.fragment_financial_demand_et_name, "张华");
        // Logged in with only the name typed, the required-field check gives 有必填项未填.
        tap(form, R.id.fragment_financial_demand_tv_commit);
        assertEquals("有必填项未填", toast());
        type(form, R.id.fragment_financial_demand_et_tel, "13800000001");
        type(form, R.id.fragment_financial_demand_et_address, "慈利经开区");
        type(form, R.id.fragment_financial_demand_et_money, "300万元");
        type(form, R.id.fragment_financial_demand_et_intro, "扩建生产线");
        tap(form, R.id.fragment_financial_demand_tv_commit);
        // The success dialog appears only after the submission answers, hence the wait.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提交成功", shadowOf(done).getMessage().toString());
        // Closing the success dialog with its negative button empties the form; the intro field
        // serves as the sample.
        tap(done.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("", text(form, R.id.fragment_financial_demand_et_intro));
    }

    @Test
    public void financeNewsListsInfoType13AndOpensOne() throws Exception {
        FinancialServiceActivity hub = launch(FinancialServiceActivity.class, null);
        tap(hub, R.id.activity_financial_service_cl_btn4);
        AlertsOfFinanceActivity news = follow(hub, AlertsOfFinanceActivity.class);
        shows(news, "央行下调存款准备金率0.5个百分点");
        tapRow(news.findViewById(R.id.recyclerView), 1);
        AllInformationActivity article = follow(news, AllInformationActivity.class);
        // The article screen is opened with the tapped row's id as a string extra.
        assertEquals("133", article.getIntent().getStringExtra("id"));
        shows(article, "省级小微企业贷款贴息政策出台");
    }

    @Test
    public void activitySignUpAsksForLoginThenOpensTheOrderForm() throws Exception {
        ActivityInfoActivity detail = launch(ActivityInfoActivity.class, new Intent().putExtra("id", "941"));
        shows(detail, "立即购买");
        tap(detail, R.id.activity_activity_info_tv_state_btn);
        // Logged out, the sign-up button opens the login screen with loginType 1 instead of the
        // form.
        Intent login = next(detail, LoginActivity.class);
        assertEquals(1, login.getIntExtra("loginType", 0));
        loginEnterprise();
        tap(detail, R.id.activity_activity_info_tv_state_btn);
        ApplyActivity form = follow(detail, ApplyActivity.class);
        // The order form receives id 921, not the 941 the detail page was opened with.
        assertEquals("921", form.getIntent().getStringExtra("id"));
        waitUntil(() -> texts(form).contains("订单确认") && texts(form).contains("250克装"));
    }

    @Test
    public void noticeSignUpOpensTheVoteFormOrTheMiniProgram() throws Exception {
        loginEnterprise();
        installWeChat();
        // Login and a fake WeChat come first because the notice with id 962 launches a
        // mini-program for the logged-in user.
        NotificationInfoActivity vote = launch(NotificationInfoActivity.class, new Intent().putExtra("id", "960"));
        shows(vote, "立即投票");
        tap(vote, R.id.activity_activity_info_tv_state_btn);
        ApplyActivity form = follow(vote, ApplyActivity.class);
        assertEquals("922", form.getIntent().getStringExtra("id"));
        assertEquals("我要投票", form.getIntent().getStringExtra("title"));
        NotificationInfoActivity shared = launch(NotificationInfoActivity.class, new Intent().putExtra("id", "962"));
        shows(shared, "立即报名");
        tap(shared, R.id.activity_activity_info_tv_state_btn);
        // Notice 962 does not open the form; it asks for confirmation before leaving for the
        // mini-program.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("将跳转到授权小程序", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Index 2 of the recorded launch arguments is the mini-program path, which carries the
        // notice id, type=1 and the current user's JWT token.
        assertEquals("pages/infomationDetails/infomationDetails?id=962&type=1&token=" + ConfigData.getCurrentUser().getJwtToken(), WeChat.miniProgram[2]);
    }

    @Test
    public void voteFormSubmitsClosesTheNoticeAndShowsInMySignUps() throws Exception {
        loginEnterprise();
        NotificationInfoActivity notice = launch(NotificationInfoActivity.class, new Intent().putExtra("id", "960"));
        shows(notice, "立即投票");
        tap(notice, R.id.activity_activity_info_tv_state_btn);
        ApplyActivity form = follow(notice, ApplyActivity.class);
        shows(form, "湘慈食品");
        type(form, R.id.view_apply_item3_et_content, "张华");
        // Tapping the row labelled 湘慈食品 picks that entry for the vote.
        tap(find(form.findViewById(R.id.activity_apply_ll_content), "湘慈食品"));
        tap(form, R.id.view_apply_bottom_btn_tv_commit);
        waitUntil(() -> "报名成功".equals(toast()));
        // A successful vote closes both the form and the notice that opened it.
        assertTrue(form.isFinishing() && notice.isFinishing());
        MyBaoMingActivity mine = launch(MyBaoMingActivity.class, null);
        idle(50);
        shows(mine, "最美园区企业评选投票");
    }

    @Test
    public void goodsOrderChecksDeliveryAddressAndStockThenPricesWithFreight() throws Exception {
        loginEnterprise();
        installWeChat();
        ApplyActivity form = launch(ApplyActivity.class, new Intent().putExtra("id", "921").putExtra("title", "订单确认"));
        // The 500克装 option is shown as sold out, and the starting total is for one unit.
        shows(form, "500克装售完");
        TextView total = form.findViewById(R.id.activity_apply_tv_no_payment_price);
        assertEquals("¥68.00", total.getText().toString());
        tap(form, R.id.activity_apply_tv_payment);
        // Paying before a delivery mode is chosen is refused with 请选择收货方式.
        assertEquals("请选择收货方式", toast());
        tapRow(form.findViewById(R.id.view_apply_item7_rvList), 1);
        // Row 1 of the spec list is the sold-out option, so choosing it is refused with 库存不足.
        assertEquals("库存不足", toast());
        tap(form, R.id.view_apply_item5_iv_add);
        tap(form, R.id.view_apply_item8_cl_sel_address);
        // Stands in for the delivery picker's answer: result code 3002, freight 10, deliverType 1
        // and no pickup time.
        shadowOf(form).receiveResult(nextStarted(form), 3002,
                new Intent().putExtra("freight", "10").putExtra("deliverType", "1").putExtra("deliverTime", ""));
        // The new total matches two units plus freight: 2 × 68 + 10 = 146.
        assertEquals("¥146.00", total.getText().toString());
        assertTrue(texts(form).contains("运费：10元"));
        tap(form, R.id.activity_apply_tv_payment);
        // With deliverType 1 an address is required too, so paying now gives 请选择收货地址.
        assertEquals("请选择收货地址", toast());
        tap(form, R.id.view_apply_item6_cl_sel_address);
        // Stands in for the address picker's answer under result code 2002; the address is a
        // comma-separated region plus street.
        shadowOf(form).receiveResult(nextStarted(form), 2002, new Intent()
                .putExtra("addressId", "990").putExtra("name", "张华").putExtra("tel", "13800000001").putExtra("address", "湖南省,张家界市,慈利县,经济开发区创业大道8号"));
        // Name and phone are shown joined by two spaces.
        assertTrue(texts(form).contains("张华  13800000001"));
        tap(form, R.id.activity_apply_tv_payment);
        PayReq pay = sentPayRequest();
        // The prepay id itself is the failure message, so a mismatch shows the value received.
        assertTrue(pay.prepayId, pay.prepayId.matches("wx\\d{16,}"));
    }

    @Test
    public void trainingFormNeedsThePhotoUploadsItAndAsksForPayment() throws Exception {
        loginEnterprise();
        installWeChat();
        ApplyActivity form = launch(ApplyActivity.class, new Intent().putExtra("id", "923").putExtra("title", "我要参加"));
        shows(form, "身份证照片");
        type(form, R.id.view_apply_item3_et_content, "张华");
        tap(form, R.id.view_apply_bottom_btn_tv_commit);
        // The photo field is required; submitting without it names the missing picture in the
        // toast.
        assertEquals("请选择身份证照片图片", toast());
        // The camera permission is granted up front so tapping the image slot goes straight on to
        // picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(form, R.id.view_apply_item9_iv_image);
        pickImage(form, "id.jpg", new byte[]{1, 2, 3});
        // The photo is uploaded asynchronously; the private nameUrlMap gains the field's label as
        // a key only once the upload answers, and only then can the form be paid.
        waitUntil(() -> ((Map<?, ?>) field(form, "nameUrlMap")).containsKey("身份证照片"));
        tap(form, R.id.view_apply_bottom_btn_tv_commit);
        assertTrue(sentPayRequest().prepayId.startsWith("wx"));
    }

    @Test
    public void payResultScreenShowsWhatWeChatReports() throws Exception {
        // Builds the reply WeChat sends back after a cancelled payment, converted to a Bundle by
        // the SDK's own toBundle.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle result = new Bundle();
        resp.toBundle(result);
        // As WeChat returns it: its token key, package and the SDK's checksum over them.
        Intent back = new Intent().putExtras(result).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 1, "com.tencent.mm"));
        WXPayEntryActivity screen = launch(WXPayEntryActivity.class, back);
        // ERR_USER_CANCEL is expected to show 取消支付！.
        assertTrue(texts(screen).contains("取消支付！"));
        tap(screen, R.id.activity_w_x_pay_entry_tv_back_home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addAddressWithTheRegionWheelThenDeleteIt() throws Exception {
        loginEnterprise();
        // The controller is kept so the list can later be cycled through pause/stop/restart like a
        // real return from another screen.
        ActivityController<ApplySelAddressActivity> list = Robolectric.buildActivity(ApplySelAddressActivity.class, new Intent().putExtra("title", "收货地址")).setup();
        ApplySelAddressActivity addresses = list.get();
        shows(addresses, "张华  13800000001");
        tap(addresses, R.id.activity_apply_sel_address_tv_add);
        ApplyAddAddressActivity add = follow(addresses, ApplyAddAddressActivity.class);
        tap(add, R.id.activity_apply_add_address_tv_save);
        // Saving with empty fields is refused with 收货人信息不能为空.
        assertEquals("收货人信息不能为空", toast());
        type(add, R.id.activity_apply_add_address_et_name, "李明");
        type(add, R.id.activity_apply_add_address_et_tel, "13800000002");
        type(add, R.id.activity_apply_add_address_et_info, "工业园路6号");
        tap(add, R.id.activity_apply_add_address_cl_sel_address);
        // Gives the region wheel dialog time to load its data before it is read.
        idle(500);
        Dialog wheel = dialog();
        ((WheelView<?>) wheel.findViewById(R.id.wv_city_region_wheel_dialog)).setSelectedItemPosition(1, false);
        ((WheelView<?>) wheel.findViewById(R.id.wv_area_region_wheel_dialog)).setSelectedItemPosition(1, false);
        tap(wheel.findViewById(R.id.tv_sure_region_wheel_dialog));
        // Confirming the wheel writes the province, city and county into the form, joined by
        // commas.
        assertTrue(texts(add).contains("湖南省,张家界市,慈利县"));
        tap(add, R.id.activity_apply_add_address_tv_save);
        waitUntil(() -> "保存成功".equals(toast()) && add.isFinishing());
        // Replays returning from the add screen so the list reloads and shows the new address.
        list.pause().stop().restart().start().resume();
        shows(addresses, "李明  13800000002");
        // findViewById returns the first delete button in the list, which must belong to the newly
        // added 李明 entry for the assertions below to hold.
        tap(addresses.findViewById(R.id.adapter_my_address_item_tv_del));
        waitUntil(() -> "成功删除地址".equals(toast()) && texts(addresses).contains("张华  13800000001"));
        assertFalse(texts(addresses).contains("李明"));
    }

    @Test
    public void editAnAddressThenChooseItForTheOrder() throws Exception {
        loginEnterprise();
        ApplyActivity form = launch(ApplyActivity.class, new Intent().putExtra("id", "921").putExtra("title", "订单确认"));
        shows(form, "收货地址");
        tap(form, R.id.view_apply_item6_cl_sel_address);
        Intent choose = nextStarted(form);
        // The list is built from the intent the order form started, so it runs as a picker for
        // that form.
        ActivityController<ApplySelAddressActivity> list = Robolectric.buildActivity(ApplySelAddressActivity.class, choose).setup();
        ApplySelAddressActivity addresses = list.get();
        shows(addresses, "经济开发区创业大道8号");
        tap(addresses.findViewById(R.id.adapter_my_address_item_tv_edit));
        ApplyAddAddressActivity edit = follow(addresses, ApplyAddAddressActivity.class);
        // The edit screen opens already filled with the stored region.
        assertTrue(texts(edit).contains("湖南省,张家界市,慈利县"));
        type(edit, R.id.activity_apply_add_address_et_info, "创业大道10号");
        tap(edit, R.id.activity_apply_add_address_tv_save);
        waitUntil(() -> "地址修改成功".equals(toast()) && edit.isFinishing());
        // Replays the return from the edit screen so the list reloads with the changed street.
        list.pause().stop().restart().start().resume();
        shows(addresses, "创业大道10号");
        tapRow(addresses.findViewById(R.id.recyclerView), 0);
        // Tapping a row in picker mode sets result code 2002 with the chosen address.
        assertEquals(2002, shadowOf(addresses).getResultCode());
        // Passes the list's own result intent back to the form, as the framework would on return.
        shadowOf(form).receiveResult(choose, 2002, shadowOf(addresses).getResultIntent());
        assertTrue(texts(form).contains("湖南省,张家界市,慈利县,创业大道10号"));
    }

    @Test
    public void pickupDeliveryNeedsATimeSlotAndDropsTheFreight() throws Exception {
        loginEnterprise();
        ApplyActivity form = launch(ApplyActivity.class, new Intent().putExtra("id", "921").putExtra("title", "订单确认"));
        shows(form, "250克装");
        tap(form, R.id.view_apply_item8_cl_sel_address);
        Intent ask = nextStarted(form);
        ApplySelTheGoodsActivity goods = launch(ApplySelTheGoodsActivity.class, ask);
        // The delivery picker shows the freight it was given by the form.
        assertTrue(texts(goods).contains("运费：10元"));
        tap(goods, R.id.activity_apply_sel_the_goods_tv_type2);
        Dialog slots = dialog();
        tap(slots.findViewById(R.id.dialog_indoor_the_repair_tv_ok));
        // Confirming the time-slot dialog with nothing chosen is refused with 请选择自取时间.
        assertEquals("请选择自取时间", toast());
        ((ListView) slots.findViewById(R.id.dialog_indoor_the_repair_lv_list)).performItemClick(null, 0, 0);
        ((ListView) slots.findViewById(R.id.dialog_indoor_the_repair_lv_list2)).performItemClick(null, 1, 1);
        tap(slots.findViewById(R.id.dialog_indoor_the_repair_tv_ok));
        tap(goods, R.id.activity_apply_sel_the_goods_tv_commit);
        Intent back = shadowOf(goods).getResultIntent();
        assertEquals(3002, shadowOf(goods).getResultCode());
        assertEquals("2", back.getStringExtra("deliverType"));
        // deliverTime joins the chosen day and slot with '&', so only the slot half is checked.
        assertTrue(back.getStringExtra("deliverTime").endsWith("&10:00-12:00"));
        shadowOf(form).receiveResult(ask, 3002, back);
        assertTrue(texts(form).contains("用户自取"));
        // Pickup drops the 10 freight, so one unit stays at ¥68.00.
        assertEquals("¥68.00", text(form, R.id.activity_apply_tv_no_payment_price));
    }

    @Test
    public void myOrdersFromTheMyTabPayCancelAndDelete() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        tap(main, R.id.activity_main_tv_my);
        tap(main, R.id.fragment_my_tab_cl_my_baoming);
        // Opening My Sign-ups while logged out is refused with 请先登录.
        assertEquals("请先登录", toast());
        loginEnterprise();
        installWeChat();
        tap(main, R.id.fragment_my_tab_cl_my_baoming);
        MyBaoMingActivity mine = follow(main, MyBaoMingActivity.class);
        idle(50);
        ViewPager pager = mine.findViewById(R.id.activity_my_baoming_vp);
        // The pager's pages are added asynchronously, so the first page is waited for before it is
        // read.
        waitUntil(() -> pager.getChildCount() > 0 && texts(pager.getChildAt(0)).contains("企业安全生产培训"));
        View page = pager.getChildAt(0);
        // Three pages are expected: page 0 lists every order, page 1 only the training order and
        // page 2 only the sign-up order.
        waitUntil(() -> pager.getChildCount() == 3 && texts(pager.getChildAt(1)).contains("企业安全生产培训") && texts(pager.getChildAt(2)).contains("惠企政策宣讲会报名"));
        assertTrue(!texts(pager.getChildAt(1)).contains("惠企政策宣讲会报名") && !texts(pager.getChildAt(2)).contains("企业安全生产培训"));
        // An order row's text reads title, option, price and quantity, each on its own line.
        assertTrue(texts(page).contains("惠企政策宣讲会报名\n现场参会\n￥0.00\nx1"));
        tap(page.findViewById(R.id.adapter_my_order_item_tv_to_pay));
        // Paying from the list resends the order's stored prepay id.
        assertEquals("wx202406120002", sentPayRequest().prepayId);
        tap(page.findViewById(R.id.adapter_my_order_item_tv_cancel));
        // Cancelling keeps the row but marks it 已取消; deleting then removes it from the page.
        waitUntil(() -> "已取消订单".equals(toast()) && texts(page).contains("已取消"));
        tap(page.findViewById(R.id.adapter_my_order_item_tv_del_order));
        waitUntil(() -> "已删除订单".equals(toast()) && !texts(page).contains("企业安全生产培训"));
    }

    @Test
    public void huiQiTabSearchesAndOpensTheMiniProgram() throws Exception {
        // A fake WeChat is needed because opening a row launches a mini-program.
        installWeChat();
        MainActivity main = launch(MainActivity.class, null);
        tap(main, R.id.activity_main_tv_huiqi);
        View tab = page(main, HuiQIFragment.class);
        shows(tab, "稳岗补贴在线申领");
        search(tab.findViewById(R.id.etSearch), "技术改造");
        // The search answers asynchronously, so the wait needs the old row gone and the matching
        // row shown.
        waitUntil(() -> !texts(tab).contains("稳岗补贴在线申领") && texts(tab).contains("企业技术改造补助申报"));
        assertTrue(texts(tab), texts(tab).contains("2024-08-22"));
        tapRow(tab.findViewById(R.id.recyclerView), 0);
        // The row's mini-program path carries its id and type=18; the token is left unchecked.
        assertTrue(WeChat.miniProgram[2], WeChat.miniProgram[2].startsWith("pages/infomationDetails/infomationDetails?id=642&type=18&token="));
    }

    @Test
    public void activityTabShowsTheH5PageAndGoesBackInside() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        tap(main, R.id.activity_main_tv_activity);
        com.tencent.smtt.sdk.WebView page = main.findViewById(R.id.fragment_activity_tab_webView_x5);
        String start = "https://www.service.example/h5/activity.html";
        assertEquals(start, page.getUrl());
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getView());
        tap(main, R.id.fragment_activity_tab_tv_back);
        // With no history, the back button must not call goBack on the page.
        assertEquals(0, web.getGoBackInvocations());
        // Two history entries are pushed so the page can go back exactly one step to the start
        // page.
        web.pushEntryToHistory(start);
        web.pushEntryToHistory("https://www.service.example/h5/activity-detail.html");
        tap(main, R.id.fragment_activity_tab_tv_back);
        assertEquals(1, web.getGoBackInvocations());
        // After one goBack the page is back at its start address.
        assertEquals(start, page.getUrl());
    }

    // ---------------------------------------------------------------------------------------------

    private static void tapRow(RecyclerView list, int position) {
        // Forces an exact 480 × 2000 size and layout so the RecyclerView binds view holders; a
        // position not laid out in that height returns null and the click fails with
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work queued by the click before the caller checks the result.
        idle(0);
    }

    /** Installs WeChat as the SDK checks for it: its signature and pay entry, and its provider for mini-programs. */
    private static void installWeChat() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // ISO-8859-1 maps every byte to one char, so the SDK's class file can be scanned as text;
        // horizon 0 searches the whole stream for the first hex run after the given prefix.
        try (InputStream sdk = IWXAPI.class.getResourceAsStream("WXApiImplComm.class"); Scanner s = new Scanner(sdk, "ISO-8859-1")) {
            weChat.signatures = new Signature[]{new Signature(s.findWithinHorizon("308202eb[0-9a-f]+", 0))};
        }
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // The SDK reads this meta-data entry for WeChat's pay entry class when it builds the pay
        // intent.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // Clears the previous test's recorded launch so assertions only see launches made in this
        // test.
        WeChat.miniProgram = null;
        // Registers the fake provider under the authority the SDK queries for mini-program
        // launches.
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
    }

    /** The pay request the app hands to WeChat. */
    private static PayReq sentPayRequest() {
        // One-element array so the lambda can store the intent it finds.
        Intent[] sent = new Intent[1];
        waitUntil(() -> {
            // Each poll takes the next started activity off the queue, so intents to other
            // packages are consumed and dropped while waiting.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals("com.tencent.mm")) {
                sent[0] = next;
            }
            return sent[0] != null;
        });
        PayReq req = new PayReq();
        // fromBundle fills the request's fields, such as prepayId, from the intent's extras.
        req.fromBundle(sent[0].getExtras());
        return req;
    }

    /** WeChat's provider: records the mini-program launch (app id, user name, path, type). */
    public static class WeChat extends ContentProvider {
        /**
         * Arguments of the last mini-program launch: app id, user name, path, type, as the class
         * comment gives them; null until a launch is seen.
         */
        static String[] miniProgram;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the mini-program launch query is recorded; every other query is ignored.
            if (uri.getPath().endsWith("launchWXMiniprogram")) {
                miniProgram = args;
            }
            // No cursor is returned for any query.
            return null;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
