// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry here serves. The stand-in MapView
// has no engine or coordinate conversion, so there is nothing to start or configure here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
