// Stand-in for JPush (cn.jpush.android), which no registry here serves: the push service has no connection to
// offer, so it cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
