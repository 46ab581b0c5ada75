/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast, as long as the
 * connectivity system service is available. Which broadcasts reach it depends on how the receiver
 * is registered.
 */
package io.dcloud.clgyykfq.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context.getSystemService(Context.CONNECTIVITY_SERVICE) != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }
}
