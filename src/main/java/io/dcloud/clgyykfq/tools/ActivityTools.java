/*
 * Tells whether an activity can no longer be used for UI work.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.os.Build;

/**
 * 二次封装Activity常用方法
 */
public class ActivityTools {

    public static boolean isDestroy(Activity mActivity) {
        // A null or finishing activity counts as destroyed; isDestroyed is consulted only on API
        // 17 and above, where it exists.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}
