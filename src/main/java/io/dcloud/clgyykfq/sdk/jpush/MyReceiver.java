/*
 * Handles broadcasts from the JPush SDK. onReceive first logs the action and every extra through
 * printBundle. It then matches the action against five JPush action strings: it logs the
 * registration id, notification id, notification-open event or connection state, and hands custom
 * messages to processCustomMessage. processCustomMessage passes a custom message on as a local
 * broadcast only while MainActivity.isForeground is true. Any exception thrown during handling is
 * caught and printed, so it never leaves onReceive.
 */
package io.dcloud.clgyykfq.sdk.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import io.dcloud.clgyykfq.activity.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 *
 * Customer Receiver for JPush broadcasts
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * One tag shared by every log call in this receiver.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        /**
         * 获取网络连接的管理者
         */
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When getSystemService returns null, the broadcast is dropped silently, without even the
        // extras log.
        if (cm != null) {
            try {
                // getExtras may return null; printBundle then throws on keySet, the catch below
                // prints it, and no branch runs.
                Bundle bundle = intent.getExtras();
                Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
                if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                    String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                    Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                    Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                    //处理自定义消息的内容
                    processCustomMessage(context, bundle);
                } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                    Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                    // getInt returns 0 when the id extra is absent.
                    int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                    Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                    // Defaults to false when the connection extra is missing.
                    boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                    Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                } else {
                    Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Picks the getter by key, so the int id and the boolean flag print as numbers and
        // true/false rather than going through the generic get.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no line at all and moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Expands the JSON into one line per key; for EXTRA {"a":"1","b":"2"} this
                        // adds value: [a - 1] and value: [b - 2], each tagged with the EXTRA key.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The JSONObject constructor fails before the loop, so malformed EXTRA adds no
                    // lines, only this error log.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }

        // Each entry begins with a newline; an empty bundle yields an empty string.
        return sb.toString();
    }

    //send msg as a local broadcast while MainActivity is in the foreground
    private void processCustomMessage(Context context, Bundle bundle) {
        // When the flag is false, the custom message is not forwarded anywhere, only logged by
        // onReceive.
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // Only receivers registered with LocalBroadcastManager for this exact action string
            // get the message.
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // extras is attached only if it parses as a JSON object with at least one key: "{}"
            // parses but has length 0, and non-JSON text is dropped by the catch.
            if (!ExampleUtil.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {
                    // invalid extras JSON is not forwarded
                }

            }
            // Sent even when extras was left out; message may be null if the bundle lacked it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
