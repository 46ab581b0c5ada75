// Stand-in for the QQ Connect SDK (com.tencent.tauth), which no registry here serves: QQ itself cannot be
// reached here, so every share reports through onError that QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ", "QQ share to " + params.getString("targetUrl")));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ", "Qzone share to " + params.getString("targetUrl")));
    }
}
