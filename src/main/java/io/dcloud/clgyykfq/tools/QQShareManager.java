/*
 * Shares a link to QQ friends or to Qzone through the Tencent SDK, behind a lazily created
 * singleton. getInstantiation builds the single Tencent client from the registered app id.
 * shareToQQ and shareToQZone each fill a Bundle with a fixed title and logo plus the caller's URL
 * and summary, then hand it to that client. Both report to one listener that only logs the
 * outcome, so callers get no result back.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.utils.Log;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareManager {

    /**
     * Static, and set only by the constructor; getInstantiation checks it together with mInstance
     * to decide whether to build a new client.
     */
    private static Tencent mTencent;
    public static QQShareManager mInstance;

    private QQShareManager(Context context) {
        //使用注册的QQ appid创建实例
        mTencent = Tencent.createInstance(AppConstants.APP_ID, context);
    }

    /**
     * A new instance is created only while mTencent or mInstance is still null. Once both are set,
     * later calls return the same object and ignore their context argument.
     */
    public static QQShareManager getInstantiation(Context context) {
        if (mTencent == null || mInstance == null) {
            mInstance = new QQShareManager(context);
        }
        return mInstance;
    }

    /**
     * 分享到QQ好友
     */
    public void shareToQQ(Activity activity, String url, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "示例应用");
        bundle.putString("targetUrl", url);//分享网页点击分享内容时候打开的网站url
        bundle.putString("summary", msg);
        bundle.putString("imageUrl", "https://static.share.example/share_logo%20(2).jpg");
        bundle.putString("appName", "示例应用");
        //分享的类型：图文
        bundle.putInt("req_type", 1);
        //额外选项标志
        bundle.putInt("cflag", 0);
        // The outcome arrives asynchronously at qqShareListener rather than as a return value.
        mTencent.shareToQQ(activity, bundle, qqShareListener);
    }

    /**
     * 分享到QQ空间
     */
    public void shareToQZone(Activity activity, String url, String msg) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "示例应用");
        params.putString("summary", msg);//摘要
        params.putString("targetUrl", url);//内容地址
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("https://static.share.example/share_logo%20(2).jpg");
        // Qzone takes the image as a list of URLs under the same key, while shareToQQ passes a
        // single string.
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(activity, params, qqShareListener);
    }

    /**
     * Both share methods use this listener. Each callback only writes to the log, so success,
     * cancel and error never reach the caller.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Log.i("QQShareManager", "onCancel");
        }

        @Override
        public void onComplete(Object response) {
            Log.i("QQShareManager", "onComplete：" + response.toString());
        }

        @Override
        public void onError(UiError uiError) {
            Log.i("QQShareManager", "onError：" + uiError.errorMessage);
        }
    };

    /**
     * These are compile-time constants, so they can be read without an instance even though the
     * class is inner. APP_ID is what the constructor registers with the SDK.
     */
    public class AppConstants {
        public static final String APP_AUTHORITIES = "io.dcloud.clgyy.fileprovider";
        public static final String APP_ID = "YOUR_QQ_APP_ID";
        public static final String WX_APP_ID = "YOUR_WX_APP_ID";
        public static final String WX_ACTION = "action";
        public static final String WX_ACTION_INVITE = "invite";
        public static final String WX_RESULT = "result";
        public static final String WX_RESULT_CODE = "ret";
        public static final String WX_RESULT_MSG = "msg";

        public class ShowMsgActivity {
            public static final String STitle = "showmsg_title";
            public static final String SMessage = "showmsg_message";
            public static final String BAThumbData = "showmsg_thumb_data";
        }

    }

}
