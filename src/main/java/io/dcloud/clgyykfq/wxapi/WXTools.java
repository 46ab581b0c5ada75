/*
 * Static helpers for the WeChat SDK. The gotoWxChar methods build a launch request for the release
 * version of a mini program and send it. They differ in which program and page they open and in
 * whether the current user's JWT token is appended. shareWeChar sends a mini-program card to a
 * chat session. Each call creates a new API instance with its own app ID, so no state is shared.
 * The token-bearing paths call getJwtToken on ConfigData.getCurrentUser(), so a current user must
 * exist when they run.
 */
package io.dcloud.clgyykfq.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.tools.Util;

public class WXTools {
    public static void gotoWxChar(Context pContext, String pType) {

        IWXAPI api = WXAPIFactory.createWXAPI(pContext, "YOUR_WECHAT_APP_ID");

        if (TextUtils.isEmpty(pType)) {
            ConfigData.getCurrentUser().getJwtToken();

        } else {
            ConfigData.getCurrentUser().getJwtToken();
        }

        // No path is set, so the mini program opens at its default page.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_USERNAME";

        // 可选打开 开发版，体验版和正式版,以及线上版本
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        api.sendReq(req);
    }

    public static void gotoWxChar(Context pContext, String pId, String pType) {

        IWXAPI api = WXAPIFactory.createWXAPI(pContext, "YOUR_WECHAT_APP_ID");
        String path;
        // An empty or null pId opens the main tab page without a token. Otherwise the detail page
        // gets id, type and token as query parameters: pId "12" with pType "1" gives
        // pages/infomationDetails/infomationDetails?id=12&type=1&token=<token>. The values are
        // joined as-is, with no URL encoding.
        if (TextUtils.isEmpty(pId)) {
            //主页
            path = "pages/mainTabbar/mainTabbar";

        } else {
            //资讯详情页
            path = "pages/infomationDetails/infomationDetails?id=" + pId + "&type=" + pType + "&token=" + ConfigData.getCurrentUser().getJwtToken();
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_USERNAME";
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 打开小程序指定页面，并附带token
     */
    public static void gotoWxChar2(Context pContext, String pPathStr) {
        IWXAPI api = WXAPIFactory.createWXAPI(pContext, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_SHARE_MINI_PROGRAM_USERNAME";
        // The token is joined with & rather than ?, so pPathStr must already carry a query string.
        // For example, "pages/a/a?id=3" becomes "pages/a/a?id=3&token=<token>".
        req.path = pPathStr + "&token=" + ConfigData.getCurrentUser().getJwtToken();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


    /**
     * 打开指定小程序的指定页面
     */
    public static void gotoWxChar3(Context pContext, String pUserName, String pPathStr) {
        // The caller chooses both the mini program's user name and the full path, and nothing is
        // appended to either.
        IWXAPI api = WXAPIFactory.createWXAPI(pContext, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = pUserName;
        req.path = pPathStr;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


    public static void shareWeChar(Context pContext, String pPathStr, Bitmap pImageBitmap, String pTitle, String pDescripation) {
        IWXAPI api = WXAPIFactory.createWXAPI(pContext, "YOUR_WECHAT_SHARE_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_SHARE_MINI_PROGRAM_USERNAME";
        miniProgramObj.path = pPathStr;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = pTitle;
        msg.description = pDescripation;
        // The share image travels as the card's thumbnail bytes, converted from the bitmap by
        // Util.bmpToByteArray.
        msg.thumbData = Util.bmpToByteArray(pImageBitmap, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag lets the SDK's later response be matched to this request.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//WXSceneSession是分享到好友会话; WXSceneTimeline是分享到微信朋友圈
        api.sendReq(req);
    }

    /**
     * Appends the current time in milliseconds to the type, so "miniProgram" at 123456 ms gives
     * "miniProgram123456". A null type yields the time alone, and two calls in the same
     * millisecond get equal tags.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
