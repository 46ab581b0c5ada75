/*
 * Drives the My tab of MainActivity and the screens its entries open. The tests check login
 * gating, the rules for each account type, list contents served by ApiServer, confirmation
 * dialogs, stored preferences and the app update download. Most tests start from myTab() or
 * fromMyTab(), and those that need an account call loginEnterprise() or loginAs() before building
 * the tab. serverRows reads the server's private store by reflection to check what a submission
 * wrote.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;

import io.dcloud.clgyykfq.activity.AboutMyActivity;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.AlterPasswordActivity;
import io.dcloud.clgyykfq.activity.AppSettingActivity;
import io.dcloud.clgyykfq.activity.FeedBackActivity;
import io.dcloud.clgyykfq.activity.LinkClientActivity;
import io.dcloud.clgyykfq.activity.MainActivity;
import io.dcloud.clgyykfq.activity.MyCollectActivity;
import io.dcloud.clgyykfq.activity.MyNotificationActivity;
import io.dcloud.clgyykfq.activity.MyProjectReportActivity;
import io.dcloud.clgyykfq.system.ConfigData;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

/** The My tab and the screens it opens. */
public class MyTabJobsTest extends AppTestBase {

    /** Taps this entry of the My tab, which must open this screen. */
    private static <T extends Activity> T fromMyTab(int entry, Class<T> screen) {
        // Three steps in a fixed order: build a fresh tab, tap the entry, then follow the started
        // intent into the expected screen class.
        MainActivity main = myTab().get();
        tap(main, entry);
        return follow(main, screen);
    }

    /** The header shows the logged-in user's name, enterprise and account type, the version and the logout row. */
    @Test
    public void profileHeaderShowsAccount() throws Exception {
        // As a guest, the login prompt is visible and the logout row is hidden; after an
        // enterprise login the two views swap.
        MainActivity guest = myTab().get();
        assertTrue(guest.findViewById(R.id.fragment_my_tab_tv_login).isShown());
        assertFalse(guest.findViewById(R.id.fragment_my_tab_ll_logout).isShown());

        // A new tab is built after logging in instead of reusing guest, so the header is read from
        // a screen created for the enterprise account.
        loginEnterprise();
        MainActivity main = myTab().get();
        assertEquals("张华", text(main, R.id.fragment_my_tab_tv_username));
        // The view whose id ends in tv_phone is expected to hold the enterprise name here, not a
        // number.
        assertEquals("慈利县华瑞新材料有限公司", text(main, R.id.fragment_my_tab_tv_phone));
        assertEquals("企业", text(main, R.id.fragment_my_tab_tv_usertype));
        assertEquals("V 1.0", text(main, R.id.fragment_my_tab_tv_version_name));
        assertTrue(main.findViewById(R.id.fragment_my_tab_ll_logout).isShown());
        assertFalse(main.findViewById(R.id.fragment_my_tab_tv_login).isShown());
    }

    /** 68–70: collections, messages and project declarations need a login; personal users see no declarations. */
    @Test
    public void myEntriesNeedLoginAndAccountType() throws Exception {
        // For a guest, tapping collections or messages only toasts the login prompt; the null
        // nextIntent confirms that no screen was started, and the declarations row is not shown at
        // all.
        MainActivity guest = myTab().get();
        tap(guest, R.id.fragment_my_tab_cl_my_collect);
        assertEquals("请先登录", toast());
        tap(guest, R.id.fragment_my_tab_iv_notification);
        assertEquals("请先登录", toast());
        assertNull(nextIntent(guest));
        assertFalse(guest.findViewById(R.id.fragment_my_tab_cl_project_report).isShown());

        // A personal account sees the declarations row, but tapping it gives a refusal toast and
        // starts nothing.
        loginAs(ApiServer.PERSON_MOBILE, ApiServer.PERSON_PASSWORD);
        MainActivity person = myTab().get();
        tap(person, R.id.fragment_my_tab_cl_project_report);
        assertEquals("个人用户不能查看", toast());
        assertNull(nextIntent(person));
    }

    /** My collections list, open one, and clear them all after the confirm. */
    @Test
    public void collectionsListOpenAndClear() throws Exception {
        loginEnterprise();
        MyCollectActivity collect = fromMyTab(R.id.fragment_my_tab_cl_my_collect, MyCollectActivity.class);
        String title = "管委会召开上半年经济运行分析会";
        shows(collect, title);
        // Tapping the row opens the article, and the "101" extra ties it to the collected record.
        tapRow(collect.findViewById(R.id.recyclerView), title);
        Intent open = next(collect, AllInformationActivity.class);
        assertEquals("101", open.getStringExtra("id"));

        // Clearing needs the confirm dialog to be answered; the waitUntil covers the request to
        // the server before the success toast appears.
        tap(collect, R.id.clear_collect);
        confirm("确定要清除收藏记录吗？");
        waitUntil(() -> "清空成功".equals(toast()));
        assertFalse(texts(collect).contains(title));
        assertTrue(collect.findViewById(R.id.ll_no).isShown());
        // A fresh launch that also shows the empty view proves that the records were cleared on
        // the server, not only removed from the local list.
        MyCollectActivity again = launch(MyCollectActivity.class, null);
        waitUntil(() -> again.findViewById(R.id.ll_no).isShown());
    }

    /** The user's system messages; a user without any is told "暂无消息". */
    @Test
    public void systemMessagesListed() throws Exception {
        loginEnterprise();
        MyNotificationActivity messages = fromMyTab(R.id.fragment_my_tab_iv_notification, MyNotificationActivity.class);
        shows(messages, "请于每月10日前完成上月经济运行数据填报");
        // The list has to contain the second message and must not contain the third for this
        // enterprise account.
        assertTrue(texts(messages).contains("您提交的企业诉求已受理"));
        assertFalse(texts(messages).contains("您的服务商入驻申请已审核通过"));

        // The personal account has no messages, so its screen reports this with a toast instead of
        // a list.
        loginAs(ApiServer.PERSON_MOBILE, ApiServer.PERSON_PASSWORD);
        launch(MyNotificationActivity.class, null);
        waitUntil(() -> "暂无消息".equals(toast()));
    }

    /** The enterprise's declarations with their status; a reviewed one shows its review note. */
    @Test
    public void projectDeclarationsShowReviewNote() throws Exception {
        // The tab is created before the login, and pause then resume lets the existing screen pick
        // up the new account before the declarations row is tapped.
        ActivityController<MainActivity> main = myTab();
        loginEnterprise();
        main.pause().resume();
        tap(main.get(), R.id.fragment_my_tab_cl_project_report);
        MyProjectReportActivity reports = follow(main.get(), MyProjectReportActivity.class);
        shows(reports, "项目：绿色工厂创建");
        assertTrue(texts(reports).contains("审核不通过"));
        View list = reports.findViewById(R.id.recyclerView);
        tapRow(list, "项目：机制砂生产线智能化改造");
        // A declaration without a review note opens no dialog, so showingDialog returns null.
        assertNull(showingDialog("审核描述"));
        tapRow(list, "项目：绿色工厂创建");
        // The rejected declaration opens a dialog whose window text includes its review note.
        assertTrue(texts(dialog("审核描述").getWindow().getDecorView()).contains("能耗数据不完整，请补充后重新提交"));
    }

    /** Feedback needs text and a phone; a picked image is uploaded and sent with it. */
    @Test
    public void feedbackWithImageIsSent() throws Exception {
        // No login is needed for feedback. Validation runs in order: content is checked first,
        // then the phone number.
        FeedBackActivity feedback = fromMyTab(R.id.fragment_my_tab_cl_feedback, FeedBackActivity.class);
        tap(feedback, R.id.activity_feed_back_tv_commit);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.activity_feed_back_et_message, "园区路灯不亮");
        tap(feedback, R.id.activity_feed_back_tv_commit);
        assertEquals("请输入手机号", toast());

        // Permissions are granted before the image view is tapped so that tapping leads to picking
        // an image; the current drawable is kept so a change can be detected.
        grantCameraAndStorage();
        tap(feedback, R.id.activity_feed_back_iv_image);
        ImageView preview = feedback.findViewById(R.id.activity_feed_back_iv_image);
        Drawable icon = preview.getDrawable();
        // The bytes begin with the JPEG start-of-image marker FF D8.
        pickImage(feedback, "lamp.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        waitUntil(() -> preview.getDrawable() != icon);

        type(feedback, R.id.activity_feed_back_et_phone, "13900000000");
        tap(feedback, R.id.activity_feed_back_tv_commit);
        // Submitting uploads the image and then posts the feedback, so the test waits for the
        // screen to finish before checking the toast.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", toast());
        Map<String, Object> sent = serverRows("feedbacks").get(0);
        assertEquals("园区路灯不亮", sent.get("context"));
        assertEquals("13900000000", sent.get("mobile"));
        // The stored image path has the shape of the upload result, for example "files/1234.jpg".
        assertTrue(String.valueOf(sent.get("imgs")).matches("files/\\d+\\.jpg"));
    }

    /** The call button dials the service number after asking; a long press saves the QR code. */
    @Test
    public void customerServiceCallAndQr() {
        LinkClientActivity link = fromMyTab(R.id.fragment_my_tab_cl_link_client, LinkClientActivity.class);
        tap(link, R.id.activity_link_client_tv_phone);
        confirm("是否拨打该号码");
        // The number is offered through ACTION_DIAL, opening the dialer, and only after the
        // confirm dialog is answered.
        assertStarted(link, Intent.ACTION_DIAL, "tel:000-0000-0000");

        link.findViewById(R.id.activity_link_client_iv_code).performLongClick();
        confirm("保存图片");
        waitUntil(() -> "图片保存成功".equals(toast()));
        // A non-zero file length under external storage at csgx/qrcode proves that the image bytes
        // were written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "csgx/qrcode").length() > 0);
    }

    /** About us shows the app's name and version. */
    @Test
    public void aboutUsShowsVersion() {
        AboutMyActivity about = fromMyTab(R.id.fragment_my_tab_cl_about_my, AboutMyActivity.class);
        assertTrue(texts(about).contains("关于我们"));
        assertTrue(texts(about).contains(about.getString(R.string.app_name)));
        assertEquals("V 1.0", text(about, R.id.activity_about_my_tv_version));
    }

    /** The share sheet has no collect row; WeChat says when it is not installed; QQ closes the sheet. */
    @Test
    public void shareAppTargets() {
        MainActivity main = myTab().get();
        tap(main, R.id.fragment_my_tab_cl_share);
        // The share sheet is found by the text of one of its rows; the collect row in the same
        // layout is hidden when the app itself is shared.
        Dialog share = dialog("朋友圈");
        assertFalse(share.findViewById(R.id.myCollect).isShown());
        tap(share.findViewById(R.id.weixinghaoyou));
        assertEquals("您还未安装微信客户端", toast());
        tap(share.findViewById(R.id.pengyouquan));
        assertEquals("您还未安装微信客户端", toast());
        // Both WeChat taps leave the sheet open, while the QQ tap closes it.
        assertTrue(share.isShowing());
        tap(share.findViewById(R.id.qqhaoyou));
        assertFalse(share.isShowing());
    }

    /** The push switches are stored, clearing the cache asks first, and settings lead to the password and account screens. */
    @Test
    public void settingsStoreSwitchAndOfferActions() throws Exception {
        loginEnterprise();
        MainActivity main = myTab().get();
        tap(main, R.id.fragment_my_tab_switch_push);
        assertEquals("已开启推送", toast());
        // The default of false means the check passes only if true was actually stored under
        // csgx_sp.
        assertTrue(main.getSharedPreferences("csgx_sp", Context.MODE_PRIVATE).getBoolean("isPush", false));
        tap(main, R.id.fragment_my_tab_cl_clear_cache);
        confirm("是否要清除应用缓存？");
        assertEquals("已清除应用缓存", toast());

        tap(main, R.id.fragment_my_tab_cl_setting);
        AppSettingActivity settings = follow(main, AppSettingActivity.class);
        // The settings screen shows the value the My tab stored.
        assertTrue(((Switch) settings.findViewById(R.id.fragment_my_tab_switch_push)).isChecked());
        tap(settings, R.id.fragment_my_tab_switch_push);
        assertEquals("已关闭推送", toast());
        // Here the default is true, so a missing key would fail the check; the stored value must
        // really be false.
        assertFalse(main.getSharedPreferences("csgx_sp", Context.MODE_PRIVATE).getBoolean("isPush", true));
        tap(settings, R.id.fragment_my_tab_iv_alter_pass);
        Intent password = next(settings, AlterPasswordActivity.class);
        // The password screen receives the logged-in enterprise account's mobile number as its
        // "phone" extra.
        assertEquals(ApiServer.ENT_MOBILE, password.getStringExtra("phone"));

        tap(settings, R.id.fragment_my_tab_cl_my_cancelled);
        // In this dialog the negative button is the one that goes ahead with cancelling the
        // account.
        tap(((AlertDialog) dialog("注销后，该帐号的信息将会被清除!")).getButton(AlertDialog.BUTTON_NEGATIVE));
        waitUntil(settings::isFinishing);
        assertEquals("注销成功", toast());
        // After cancelling, the current user's token is either null or empty.
        assertTrue(ConfigData.getCurrentUser().getJwtToken() == null || ConfigData.getCurrentUser().getJwtToken().isEmpty());
    }

    /** A newer version on the server offers the update; it downloads with progress and installs through the FileProvider. */
    @Test
    public void updateDownloadsAndInstalls() {
        // Launching MainActivity runs the version check, and the dialog appears because the server
        // reports a newer version.
        MainActivity main = launch(MainActivity.class, null);
        Dialog update = dialog("发现新版本");
        assertTrue(texts(update.getWindow().getDecorView()).contains("1. 新增企业监测填报"));
        ProgressBar progress = update.findViewById(R.id.view_dialog_version_update_pb);
        tap(update.findViewById(R.id.view_dialog_version_update_tv_confirm));
        assertEquals("正在下载，请稍候！", toast());
        Intent[] started = new Intent[1];
        // The one-element array carries the intent out of the lambda. Intents that are started but
        // are not ACTION_VIEW are skipped until the install intent appears.
        waitUntil(() -> (started[0] = nextStarted(main)) != null && Intent.ACTION_VIEW.equals(started[0].getAction()));
        Intent install = started[0];
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is exposed through the app's FileProvider authority under the
        // external/ver_update_file path, not as a file URI.
        assertEquals("content://io.dcloud.clgyykfq.fileprovider/external/ver_update_file/app-release.apk", install.getDataString());
        // By the time the install intent is started, the bar has reached 100.
        assertEquals(100, progress.getProgress());
        waitUntil(() -> !update.isShowing()); // dismissed from the download thread
    }

    /** A download that fails says so. */
    @Test
    public void updateDownloadFailureSaysSo() {
        launch(MainActivity.class, null);
        Dialog update = dialog("发现新版本");
        // Stopping the server before confirming makes the download request fail.
        server.stop();
        tap(update.findViewById(R.id.view_dialog_version_update_tv_confirm));
        waitUntil(() -> "下载失败,请稍候重试！".equals(toast()));
        // On failure the dialog is also closed.
        assertFalse(update.isShowing());
    }

    /** The stand-in server's records of one collection. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> serverRows(String collection) throws Exception {
        // The field helper returns the server's private "store"; "all" is a private method taking
        // a collection name, so setAccessible is needed before it can be invoked.
        Object store = field(server, "store");
        Method all = store.getClass().getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        return (List<Map<String, Object>>) all.invoke(store, collection);
    }
}
