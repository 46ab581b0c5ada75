/*
 * Two overloads, one for a List and one for an array, return true as soon as one permission is not
 * granted, and false when all are granted or none are given. Despite the name, true means that a
 * permission is still missing.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.List;

public class PermissionUtils {

    public static boolean checkPermission(Context mContext, List<String> list) {
        for (String permission : list) {
            int status = ContextCompat.checkSelfPermission(mContext, permission);
            if (status != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkPermission(Context mContext, String[] permissions) {
        for (String permission : permissions) {
            int status = ContextCompat.checkSelfPermission(mContext, permission);
            if (status != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

}
