/*
 * Builds a WeChat web-page share message with link, title, description and thumbnail, and hands it
 * to the application-wide IWXAPI. Callers get the single instance through getInstance, create the
 * content with getShareContentWebpag, then call shareByWebchat with a scene. getShareContentWebpag
 * returns a ShareContentWebpage typed as ShareContent, so callers cast it before sharing.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.dcloud.clgyykfq.system.CSGXApplication;

/**
 * Shares a web page to WeChat through the application's registered IWXAPI.
 */
public class WechatShareManager {
    private static WechatShareManager instance;
    private final Context context;

    private WechatShareManager(Context context) {
        // Keeps only the application context, so the process-wide singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls create one instance; the context passed on later
     * calls is ignored.
     */
    public static synchronized WechatShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WechatShareManager(context);
        }
        return instance;
    }

    public ShareContent getShareContentWebpag(String title, String content, String url, int thumbResId) {
        return new ShareContentWebpage(title, content, url, thumbResId);
    }

    /**
     * @param scene 0 a chat, 1 Moments
     */
    public void shareByWebchat(ShareContentWebpage shareContent, int scene) {
        // The application's mWxApi must already be created before any share; it is read again on
        // each call.
        IWXAPI api = CSGXApplication.mWxApi;
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.title;
        msg.description = shareContent.content;
        // decodeResource yields null when the resource is not a decodable bitmap, and the message
        // then goes out without thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), shareContent.thumbResId);
        if (thumb != null) {
            // WeChat rejects thumbnails over 32 KB.
            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(thumb, 120, 120, true), true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes the transaction name differ between calls.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 1, including 0 and unexpected values, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Marker base type with no members.
     */
    public abstract static class ShareContent {
    }

    /**
     * Immutable holder whose private fields shareByWebchat reads directly through nested-class
     * access.
     */
    public static class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final int thumbResId;

        public ShareContentWebpage(String title, String content, String url, int thumbResId) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.thumbResId = thumbResId;
        }
    }
}
