/*
 * Checks work that runs without a tap on the screen, using Robolectric and the helpers of
 * AppTestBase. The push registration id is saved to the "csgx_sp" preferences, and custom push
 * broadcasts become toasts only while MainActivity is resumed. Switch values fetched from the
 * server are written back and take effect when the application starts again. A WeChat refresh
 * broadcast makes the app send a register broadcast of its own, and WXPayEntryActivity shows the
 * result for three error codes, with payResult building the incoming intents the way WeChat would
 * deliver them.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.clgyykfq.activity.MainActivity;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push registration and messages, remote switches, WeChat registration and pay result. */
public class BackgroundJobsTest extends AppTestBase {

    /**
     * Used as the installed package whose signature gets compared and as the sender package named
     * in the pay intent.
     */
    private static final String WECHAT = "com.tencent.mm";

    @Test
    public void myTabRegistersThePushIdWithTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences sp = app.getSharedPreferences("csgx_sp", Context.MODE_PRIVATE);
        // The test only launches MainActivity to the resumed state before waiting; the id is
        // written later, so it is polled rather than asserted at once.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> sp.contains("regId"));
        // The stored id must match what JPush reports for this app, so a stale value fails.
        assertEquals(JPushInterface.getRegistrationID(app), sp.getString("regId", ""));
    }

    @Test
    public void customPushMessageIsShownOnlyWhileMainIsInFront() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // These four JPush actions each carry a notification id, and none of them may open a
        // screen; only custom messages are expected to have a visible effect.
        for (String action : new String[]{"REGISTRATION", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED", "CONNECTION"}) {
            app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        }
        idle(0);
        Intent next = nextStarted(main.get());
        // A null intent or one without a component passes, so the check rules out only an explicit
        // activity start.
        assertTrue(next == null || next.getComponent() == null);
        app.sendBroadcast(push("园区今晚停电检修"));
        idle(0);
        assertEquals("园区今晚停电检修", toast());
        // After pause the second push must be ignored; this shows as the latest toast still
        // holding the first text.
        main.pause();
        app.sendBroadcast(push("不应显示"));
        idle(0);
        assertEquals("园区今晚停电检修", toast());
    }

    private static Intent push(String message) {
        // Only the message text differs between calls; the category, which equals the app package,
        // and the JSON extra with id "1" stay fixed.
        return new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory("io.dcloud.clgyykfq")
                .putExtra("cn.jpush.android.MESSAGE", message).putExtra("cn.jpush.android.EXTRA", "{\"id\":\"1\"}");
    }

    @Test
    public void remoteSwitchesAreStoredAndAppliedAtTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences csgx = app.getSharedPreferences(CSGXApplication.SP_NAME, Context.MODE_PRIVATE);
        // Seeds the old values before onCreate runs again; the assertions below pair "0" with a
        // feature on and "1" with it off: show_gray "0" gives the hardware layer checked next, and
        // show_wdbm "1" hides the my_baoming view.
        csgx.edit().putString("show_gray", "0").putString("show_qzzp", "1").putString("show_wdbm", "1").commit();
        app.onCreate();
        MainActivity gray = myTab().get();
        assertEquals(View.LAYER_TYPE_HARDWARE, gray.getWindow().getDecorView().getLayerType());
        assertFalse(gray.findViewById(R.id.fragment_my_tab_cl_my_baoming).isShown());
        // The server's values are stored asynchronously; polling on show_gray alone covers the
        // other two keys only if all three are committed together.
        waitUntil(() -> "1".equals(csgx.getString("show_gray", "")));
        assertEquals("0", csgx.getString("show_qzzp", ""));
        assertEquals("0", csgx.getString("show_wdbm", ""));
        // The second onCreate is what applies the stored values, so the static show_gray now reads
        // the fetched "1".
        app.onCreate();
        assertEquals("1", CSGXApplication.show_gray);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.fragment_home_tab_rv_item);
        // RecyclerView binds only items in view, so scrolling by one width brings later entries
        // into view where texts can find them.
        grid.scrollBy(grid.getWidth(), 0);
        assertTrue(texts(grid).contains("人力资源"));
        tap(main, R.id.activity_main_tv_my);
        assertTrue(main.findViewById(R.id.fragment_my_tab_cl_my_baoming).isShown());
    }

    @Test
    public void refreshBroadcastRegistersTheAppWithWeChat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        // The signature is read by reflection from the SDK's WX_APP_SIGNATURE field, so the
        // installed package carries the value the SDK compares against.
        wechat.signatures = new Signature[]{new Signature((String) field(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(wechat);
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        idle(0);
        boolean registered = false;
        // getBroadcastIntents returns every broadcast the app sent, including the refresh itself,
        // so the loop ORs over all of them and ignores order and extra broadcasts.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            registered |= "weixin://registerapp?appid=YOUR_WECHAT_APP_ID".equals(sent.getStringExtra("_mmessage_content"));
        }
        assertTrue(registered);
    }

    /** The intent WeChat sends back after a payment, with the checksum its SDK checks. */
    private static Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes errCode and the other response fields into extras, where the pay
        // activity reads them back.
        resp.toBundle(extras);
        // The content string, version 1 and WECHAT go into the extras and also into the checksum
        // call, so changing one of them alone breaks the match.
        String content = "weixin://pay";
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, WECHAT));
    }

    @Test
    public void weChatPayResultShowsSuccessFailureAndCancel() {
        // Later results arrive through newIntent on the same live activity, so the screen must
        // update in onNewIntent, not only on create.
        ActivityController<WXPayEntryActivity> pay = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_OK)).setup();
        assertTrue(texts(pay.get()).contains("支付成功！"));
        pay.newIntent(payResult(BaseResp.ErrCode.ERR_COMM));
        assertTrue(texts(pay.get()).contains("支付失败！"));
        pay.newIntent(payResult(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(texts(pay.get()).contains("取消支付！"));
        // Showing a result does not close the activity; the back-home tap is what finishes it.
        assertFalse(pay.get().isFinishing());
        tap(pay.get(), R.id.activity_w_x_pay_entry_tv_back_home);
        assertTrue(pay.get().isFinishing());
    }
}
