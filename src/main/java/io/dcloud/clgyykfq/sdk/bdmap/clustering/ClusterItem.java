package io.dcloud.clgyykfq.sdk.bdmap.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * An item of the Baidu map clustering: where it sits and the marker icon it shows.
 */
public interface ClusterItem {

    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
