// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry here serves.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
