/*
 * Drives start-up, consent, login, registration, password and account flows against the stub
 * ApiServer. The smsCode helper reads back the server's recorded SMS codes so that code-protected
 * forms can be completed. Two pieces of state link the tests: the isFirstRun flag in the csgx_sp
 * preferences, which decides whether StartActivity shows the consent dialog, and the static
 * deep-link fields on CSGXApplication, which forgetDeepLink clears after each test. Most form
 * flows end with sendThenLogIn, and My-tab screens are reached through myTab and read back through
 * texts and the current user held by ConfigData.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import io.dcloud.clgyykfq.activity.ADActivity;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.AlterPasswordActivity;
import io.dcloud.clgyykfq.activity.CustomErrorActivity;
import io.dcloud.clgyykfq.activity.EnterpriseRegisterActivity;
import io.dcloud.clgyykfq.activity.ForgetPasswordActivity;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.MainActivity;
import io.dcloud.clgyykfq.activity.PersonRegisterActivity;
import io.dcloud.clgyykfq.activity.RegisterSelectActivity;
import io.dcloud.clgyykfq.activity.StartActivity;
import io.dcloud.clgyykfq.activity.UserAndPrivateActivity;
import io.dcloud.clgyykfq.activity.UserAndPrivateActivity2;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.system.DbUserData;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Start-up, account and session. */
public class StartAccountJobsTest extends AppTestBase {

    /**
     * Clears the deep-link type and id that a link launch can leave on the application, so a
     * MainActivity in a later test does not act on them.
     */
    @After
    public void forgetDeepLink() {
        CSGXApplication.tempType = "";
        CSGXApplication.tempId = "";
    }

    /**
     * commit writes synchronously, so a StartActivity launched straight afterwards already reads
     * isFirstRun as false.
     */
    private static void firstRunDone() {
        RuntimeEnvironment.getApplication().getSharedPreferences("csgx_sp", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
    }

    /**
     * Polls the stub server until it has recorded a code for this phone, so the code returned is
     * the one the app just requested.
     */
    private String smsCode(Activity screen, int getCode, String phone) {
        tap(screen, getCode);
        waitUntil(() -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    /** Sends the form, which closes with this message; then logs in with the account it set up. */
    private T_User sendThenLogIn(Activity form, int send, String message, String account, String password) throws Exception {
        tap(form, send);
        // Waiting for the form to finish first means the toast read next is the closing message
        // and not an earlier validation toast.
        waitUntil(form::isFinishing);
        assertEquals(message, toast());
        // Logging in with the new credentials and reading the user back from ConfigData shows the
        // server stored the change, not merely that the form closed.
        loginAs(account, password);
        return ConfigData.getCurrentUser();
    }

    /**
     * Follows a first launch through these steps: the consent dialog with two agreement links,
     * acceptance, a permission request, the splash ad carrying the banner path, and finally
     * MainActivity.
     */
    @Test
    public void launchAsksConsentThenShowsSplashAdThenMain() throws Exception {
        StartActivity start = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        waitUntil(() -> !"".equals(field(start, "bannerPath"))); // as a user reading the consent dialog would
        TextView text = dialog().findViewById(R.id.view_dialog_user_private_tv_text);
        // The consent text carries clickable spans. The first opens the service agreement screen
        // and the second the privacy policy screen, so their order in the text matters.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        next(start, UserAndPrivateActivity.class);
        links[1].onClick(text);
        next(start, UserAndPrivateActivity2.class);
        tap(dialog().findViewById(R.id.view_dialog_user_private_tv_to_main));
        // The default of true passed here means the check fails unless acceptance actually wrote
        // false.
        assertFalse(start.getSharedPreferences("csgx_sp", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        assertTrue(start.isFinishing());
        assertNotNull(shadowOf(start).getLastRequestedPermission());
        Intent ad = next(start, ADActivity.class);
        assertEquals("files/splash.png", ad.getStringExtra("banner_path"));
        // The ad screen is launched by hand from the captured intent, and idle(3000) lets its
        // delay pass so that it moves on to MainActivity.
        ADActivity adScreen = launch(ADActivity.class, ad);
        idle(3000);
        next(adScreen, MainActivity.class);
    }

    @Test
    public void consentExitEndsAndStoredConsentSkipsTheDialog() {
        StartActivity start = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        // Choosing exit finishes StartActivity without storing consent, so isFirstRun still reads
        // true.
        tap(dialog().findViewById(R.id.view_dialog_user_private_tv_exit));
        assertTrue(start.isFinishing());
        assertTrue(start.getSharedPreferences("csgx_sp", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        firstRunDone();
        // The earlier consent dialog is kept for comparison. After consent is stored, a relaunch
        // must show no new dialog, so dialog() still returns that same instance, and the screen
        // finishes after starting its next activity.
        AlertDialog consent = (AlertDialog) dialog();
        StartActivity again = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        assertSame(consent, dialog());
        assertTrue(again.isFinishing());
        assertNotNull(nextStarted(again));
    }

    @Test
    public void deepLinkOpensTheArticleThroughTheHomeTab() {
        firstRunDone();
        // The share link carries type=3 and id=105. StartActivity only shows a toast, and the
        // MainActivity built afterwards is given two seconds to open article 105 itself.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/share/?type=3&id=105"));
        launch(StartActivity.class, link);
        idle(1000);
        assertEquals("正在打开页面", toast());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        AllInformationActivity article = follow(main, AllInformationActivity.class);
        assertEquals("105", article.getIntent().getStringExtra("id"));
        shows(article, "2024年惠企政策宣讲会报名开始");
    }

    @Test
    public void passwordLoginFromMyTabStoresTheUserAndShowsTheName() {
        ActivityController<MainActivity> main = myTab();
        tap(main.get(), R.id.fragment_my_tab_tv_login);
        Intent request = nextStarted(main.get());
        // The login screen is launched with the exact intent the My tab started, so its result can
        // be delivered back with receiveResult.
        LoginActivity login = launch(LoginActivity.class, request);
        tap(login, R.id.activity_login_tv_login);
        // Empty fields are rejected on the device with a toast. The wrong password needs the
        // server, so its toast is waited for.
        assertEquals("请输入手机号和密码", toast());
        type(login, R.id.activity_login_et_account, ApiServer.ENT_CODE);
        type(login, R.id.activity_login_et_password, "wrong");
        tap(login, R.id.activity_login_tv_login);
        waitUntil(() -> "账号或密码错误".equals(toast()));
        type(login, R.id.activity_login_et_password, ApiServer.ENT_PASSWORD);
        tap(login, R.id.activity_login_tv_login);
        waitUntil(login::isFinishing);
        assertEquals("登录成功", toast());
        // Pause and resume are run after the result arrives, so the tab has passed through
        // onResume before its texts are read.
        shadowOf(main.get()).receiveResult(request, shadowOf(login).getResultCode(), null);
        main.pause().resume();
        String shown = texts(main.get());
        assertTrue(shown, shown.contains("张华") && shown.contains("慈利县华瑞新材料有限公司") && shown.contains("企业"));
    }

    @Test
    public void smsLoginSendsACodeCountsDownAndLogsIn() {
        LoginActivity login = launch(LoginActivity.class, null);
        // Switches to code login. The get-code button first rejects an empty phone, then sends a
        // code and locks itself.
        tap(login, R.id.activity_login_tv_switch_code);
        tap(login, R.id.activity_login_tv_getCode);
        assertEquals("请输入手机号", toast());
        type(login, R.id.activity_login_et_phone, ApiServer.PERSON_MOBILE);
        String code = smsCode(login, R.id.activity_login_tv_getCode, ApiServer.PERSON_MOBILE);
        waitUntil(() -> "发送成功".equals(toast()));
        idle(1000);
        TextView getCode = login.findViewById(R.id.activity_login_tv_getCode);
        // One second after sending, the label reads 重新获取(59s) and the button refuses clicks, so
        // the countdown has already ticked once.
        assertEquals("重新获取(59s)", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        type(login, R.id.activity_login_et_code, code);
        tap(login, R.id.activity_login_tv_login);
        waitUntil(login::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("王芳", ConfigData.getCurrentUser().getRealName());
    }

    @Test
    public void enterpriseRegistrationCreatesAnAccountThatCanLogIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        tap(login, R.id.activity_login_tv_register);
        RegisterSelectActivity select = follow(login, RegisterSelectActivity.class);
        tap(select, R.id.activity_register_select_1);
        EnterpriseRegisterActivity reg = follow(select, EnterpriseRegisterActivity.class);
        assertTrue(texts(reg).contains("企业注册"));
        tap(reg, R.id.activity_enterprise_register_tv_register);
        // Blank fields are rejected first. The password pair is compared next, which is why the
        // placeholder code 000000 is never judged by the server.
        assertEquals("有必填项未填写", toast());
        type(reg, R.id.activity_enterprise_register_et_entName, "慈利县新材料科技有限公司");
        type(reg, R.id.activity_enterprise_register_et_entCode, "91430821MA4L9XYZ3C");
        type(reg, R.id.activity_enterprise_register_et_name, "赵强");
        type(reg, R.id.activity_enterprise_register_et_pass, "new123456");
        type(reg, R.id.activity_enterprise_register_et_pass2, "new12345");
        type(reg, R.id.activity_enterprise_register_et_phone, "13900000009");
        type(reg, R.id.activity_enterprise_register_et_code, "000000");
        tap(reg, R.id.activity_enterprise_register_tv_register);
        assertEquals("两次输入密码不一致", toast());
        type(reg, R.id.activity_enterprise_register_et_pass2, "new123456");
        // The real code replaces the placeholder only after the password mismatch has been fixed.
        type(reg, R.id.activity_enterprise_register_et_code, smsCode(reg, R.id.activity_enterprise_register_tv_getCode, "13900000009"));
        // Enterprise accounts log in with the credit code they registered and come back with
        // account type 1. The personal flow below logs in by phone and gets type 3.
        T_User user = sendThenLogIn(reg, R.id.activity_enterprise_register_tv_register, "注册成功", "91430821MA4L9XYZ3C", "new123456");
        assertEquals("赵强", user.getRealName());
        assertEquals("1", user.getAccountType());
    }

    @Test
    public void personalRegistrationCreatesAnAccountThatCanLogIn() throws Exception {
        RegisterSelectActivity select = launch(RegisterSelectActivity.class, null);
        tap(select, R.id.activity_register_select_3);
        PersonRegisterActivity reg = follow(select, PersonRegisterActivity.class);
        type(reg, R.id.activity_person_register_et_name, "陈静");
        type(reg, R.id.activity_person_register_et_pass, "p123456");
        type(reg, R.id.activity_person_register_et_pass2, "p123456");
        type(reg, R.id.activity_person_register_et_phone, "13900000008");
        type(reg, R.id.activity_person_register_et_code, smsCode(reg, R.id.activity_person_register_tv_getCode, "13900000008"));
        T_User user = sendThenLogIn(reg, R.id.activity_person_register_tv_register, "注册成功", "13900000008", "p123456");
        assertEquals("陈静", user.getRealName());
        assertEquals("3", user.getAccountType());
    }

    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        tap(login, R.id.activity_login_tv_forget_password);
        // Opening the reset screen finishes the login screen. The reset form then checks the new
        // password, its repeat and the code, in that order, before sending.
        assertTrue(login.isFinishing());
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        tap(forget, R.id.activity_forget_password_tv_commit);
        assertEquals("请输入新密码", toast());
        type(forget, R.id.activity_forget_password_et_new_pass, "reset123");
        type(forget, R.id.activity_forget_password_et_new_pass2, "reset12");
        tap(forget, R.id.activity_forget_password_tv_commit);
        assertEquals("新密码不一致", toast());
        type(forget, R.id.activity_forget_password_et_new_pass2, "reset123");
        type(forget, R.id.activity_forget_password_et_phone, ApiServer.SP_MOBILE);
        tap(forget, R.id.activity_forget_password_tv_commit);
        assertEquals("请输入验证码", toast());
        type(forget, R.id.activity_forget_password_et_code, smsCode(forget, R.id.activity_forget_password_tv_getCode, ApiServer.SP_MOBILE));
        // The account is reset through its phone SP_MOBILE but logged into with SP_CODE, and both
        // resolve to the same user 李明.
        assertEquals("李明", sendThenLogIn(forget, R.id.activity_forget_password_tv_commit, "密码重置成功", ApiServer.SP_CODE, "reset123").getRealName());
    }

    @Test
    public void passwordChangeFromMyTabChecksTheCodeFirst() throws Exception {
        loginEnterprise();
        ActivityController<MainActivity> main = myTab();
        tap(main.get(), R.id.fragment_my_tab_iv_alter_pass);
        AlterPasswordActivity alter = follow(main.get(), AlterPasswordActivity.class);
        assertTrue(texts(alter).contains(ApiServer.ENT_MOBILE));
        String code = smsCode(alter, R.id.activity_alter_password_tv_getCode, ApiServer.ENT_MOBILE);
        type(alter, R.id.activity_alter_password_et_pass, ApiServer.ENT_PASSWORD);
        type(alter, R.id.activity_alter_password_et_new_pass, "changed1");
        type(alter, R.id.activity_alter_password_et_new_pass2, "changed1");
        // The wrong code is chosen to differ from the real one: if the server sent 111111 the test
        // types 222222, otherwise it types 111111, so the two can never match by chance.
        type(alter, R.id.activity_alter_password_et_code, "111111".equals(code) ? "222222" : "111111");
        tap(alter, R.id.activity_alter_password_tv_commit);
        // showedToast searches every toast shown so far, so the check holds even if another toast
        // follows this one.
        waitUntil(() -> ShadowToast.showedToast("请输入正确的验证码"));
        type(alter, R.id.activity_alter_password_et_code, code);
        assertEquals("张华", sendThenLogIn(alter, R.id.activity_alter_password_tv_commit, "密码修改成功", ApiServer.ENT_CODE, "changed1").getRealName());
    }

    @Test
    public void logoutFromMyTabForgetsTheUser() throws Exception {
        loginEnterprise();
        ActivityController<MainActivity> main = myTab();
        assertTrue(texts(main.get()).contains("张华"));
        // Logout empties the stored token and puts the tab back in its logged-out state. After
        // that, account deletion asks the user to log in first.
        tap(main.get(), R.id.fragment_my_tab_ll_logout);
        assertTrue(TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken()));
        String shown = texts(main.get());
        assertFalse(shown.contains("张华"));
        assertTrue(main.get().findViewById(R.id.fragment_my_tab_tv_login).isShown());
        tap(main.get(), R.id.fragment_my_tab_cl_my_cancelled);
        assertEquals("请先登录", toast());
    }

    @Test
    public void rejectedTokenLogsOutOnTheMyTab() {
        // The stored user carries the token expired. The tab is expected to log out on its own,
        // which the test detects by waiting for the login button to appear.
        DbUserData.setT_user("{\"realName\":\"张华\",\"accountType\":\"1\",\"jwtToken\":\"expired\"}");
        ActivityController<MainActivity> main = myTab();
        waitUntil(() -> main.get().findViewById(R.id.fragment_my_tab_tv_login).isShown());
        assertTrue(TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken()));
    }

    @Test
    public void accountDeletionRemovesTheAccountAndLogsOut() throws Exception {
        loginAs(ApiServer.PERSON_MOBILE, ApiServer.PERSON_PASSWORD);
        ActivityController<MainActivity> main = myTab();
        tap(main.get(), R.id.fragment_my_tab_cl_my_cancelled);
        // The deleting action sits on the negative button, labelled 注销帐号. After it succeeds the
        // same phone and password are refused, so the account is gone on the server.
        AlertDialog confirm = (AlertDialog) dialog("注销后，该帐号的信息将会被清除!");
        assertEquals("注销帐号", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        waitUntil(() -> "注销成功".equals(toast()));
        assertTrue(main.get().findViewById(R.id.fragment_my_tab_tv_login).isShown());
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.activity_login_et_account, ApiServer.PERSON_MOBILE);
        type(login, R.id.activity_login_et_password, ApiServer.PERSON_PASSWORD);
        tap(login, R.id.activity_login_tv_login);
        waitUntil(() -> "账号或密码错误".equals(toast()));
    }

    @Test
    public void agreementsOpenFromMyTabAndConsentCanBeWithdrawn() {
        firstRunDone();
        ActivityController<MainActivity> main = myTab();
        // The first agreement is loaded by URL from the ServicePolicy page. Withdrawing consent
        // afterwards sets isFirstRun back to true and finishes MainActivity.
        tap(main.get(), R.id.fragment_my_tab_cl_my_service);
        UserAndPrivateActivity service = follow(main.get(), UserAndPrivateActivity.class);
        assertTrue(texts(service).contains("服务协议"));
        assertEquals("https://www.app-server.example/admin_h5/views/ServicePolicy.html",
                shadowOf((WebView) service.findViewById(R.id.webView)).getLastLoadedUrl());
        tap(main.get(), R.id.fragment_my_tab_cl_my_private);
        assertTrue(texts(follow(main.get(), UserAndPrivateActivity2.class)).contains("隐私政策"));
        tap(main.get(), R.id.fragment_my_tab_cl_revocation);
        confirm("是否撤回同意隐私协议");
        assertTrue(main.get().getSharedPreferences("csgx_sp", Context.MODE_PRIVATE).getBoolean("isFirstRun", false));
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void avatarChangeUploadsThePickedImage() throws Exception {
        loginEnterprise();
        ActivityController<MainActivity> main = myTab();
        tap(main.get(), R.id.fragment_my_tab_iv_head);
        // pickImage is given a file name and a few bytes and returns the intent that the avatar
        // tap started. That intent must be ACTION_GET_CONTENT, and the upload then reports success
        // by toast.
        Intent pick = pickImage(main.get(), "head.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        waitUntil(() -> "修改头像成功".equals(toast()));
    }

    @Test
    public void crashScreenRestartOpensMain() {
        // The crash screen is opened with the crash library's config and a stack-trace extra,
        // under the extra keys that library reads.
        Intent crash = new Intent(RuntimeEnvironment.getApplication(), CustomErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig())
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException");
        CustomErrorActivity error = launch(CustomErrorActivity.class, crash);
        SecurityManager before = System.getSecurityManager();
        // The restart button is expected to end the process with System.exit. This manager turns
        // that into a SecurityException so the test JVM survives, and its empty checkPermission
        // lets every other check pass, including restoring the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(error, R.id.activity_custom_error_tv_restart);
        } catch (SecurityException restartEndsTheProcess) {
            // idle(0) runs work already queued before the exit call, such as the MainActivity
            // start checked below.
            idle(0);
        } finally {
            // Restoring in finally keeps the exit-blocking manager from reaching later tests,
            // whether or not the tap threw.
            System.setSecurityManager(before);
        }
        assertTrue(error.isFinishing());
        next(error, MainActivity.class);
    }
}
