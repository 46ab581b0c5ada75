/*
 * Opens a detail screen chosen from the pending type and id held in static CSGXApplication fields.
 * The numeric type selects both the target activity and the "type" extra passed on, while the id
 * is passed unchanged as "id".
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import io.dcloud.clgyykfq.activity.ActivityInfoActivity;
import io.dcloud.clgyykfq.activity.NotificationInfoActivity;
import io.dcloud.clgyykfq.activity.WorkDynamicInfoActivity;
import io.dcloud.clgyykfq.system.CSGXApplication;

public class HttpLinkToTools {

    /**
     * 网络连接跳转
     *
     * @param activity
     */
    public static void toActivity(Activity activity) {

        // Nothing happens unless both fields are non-empty; tempType must then be a decimal
        // integer, or parseInt throws NumberFormatException.
        if(!TextUtils.isEmpty(CSGXApplication.tempType)&&!TextUtils.isEmpty(CSGXApplication.tempId)){
            Bundle bundle = new Bundle();
            bundle.putString("id", CSGXApplication.tempId);
            // Types 1–4 and 7 pass the same number to WorkDynamicInfoActivity, while 5 and 6 swap:
            // 5 sends "6" to ActivityInfoActivity and 6 sends "5" to WorkDynamicInfoActivity. Type
            // 8 goes to NotificationInfoActivity and 9 to ActivityInfoActivity; any other number
            // starts nothing.
            switch (Integer.parseInt(CSGXApplication.tempType)) {
                case 1:
                    bundle.putString("type", "1");
                    forward(activity, WorkDynamicInfoActivity.class, bundle);
                    break;
                case 2:
                    bundle.putString("type", "2");
                    forward(activity, WorkDynamicInfoActivity.class, bundle);
                    break;
                case 3:
                    bundle.putString("type", "3");
                    forward(activity, WorkDynamicInfoActivity.class, bundle);
                    break;
                case 4:
                    bundle.putString("type", "4");
                    forward(activity, WorkDynamicInfoActivity.class, bundle);
                    break;
                case 5:
                    bundle.putString("type", "6");
                    forward(activity, ActivityInfoActivity.class, bundle);
                    break;
                case 6:
                    bundle.putString("type", "5");
                    forward(activity, WorkDynamicInfoActivity.class, bundle);
                    break;
                case 7:
                    bundle.putString("type", "7");
                    forward(activity, WorkDynamicInfoActivity.class, bundle);
                    break;
                case 8:
                    bundle.putString("type", "8");
                    forward(activity, NotificationInfoActivity.class, bundle);
                    break;
                case 9:
                    bundle.putString("type", "9");
                    forward(activity, ActivityInfoActivity.class, bundle);
                    break;
            }
        }

    }

    /**
     * Starts target from the given activity with the bundle as extras; because the intent names
     * the class, only that activity receives it.
     */
    private static void forward(Activity activity,Class target,Bundle bundle){
        Intent intent=new Intent(activity,target);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


}
