// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry here serves: a marker image.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
