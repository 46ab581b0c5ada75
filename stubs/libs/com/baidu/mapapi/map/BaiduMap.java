// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry here serves: keeps the map status and
// shows markers and the info window as views in the MapView, placed around the map centre.
package com.baidu.mapapi.map;

import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class BaiduMap {
    private final MapView mapView;
    MapStatus status = new MapStatus(new LatLng(0, 0), 12f);
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private View infoWindow;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * The callback is posted to run on the next UI pass, whatever is shown; the Baidu SDK calls it
     * only once the map has finished loading.
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        mapView.post(callback::onMapLoaded);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /**
     * The status changes at once and the listener gets start, change and finish back to back in
     * this one call, where the Baidu SDK animates the move and reports it over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus to = update.status;
        status = new MapStatus(to.target != null ? to.target : status.target, Float.isNaN(to.zoom) ? status.zoom : to.zoom);
        mapView.requestLayout();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        infoWindow = window.view;
        mapView.addView(infoWindow, new MapView.Pin(window.position, window.yOffset));
    }

    public void clear() {
        mapView.removeAllViews();
        infoWindow = null;
    }

    public void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions option : options) {
            if (option instanceof MarkerOptions) {
                MarkerOptions m = (MarkerOptions) option;
                final Marker marker = new Marker(m.position, m.extraInfo);
                ImageView icon = new ImageView(mapView.getContext());
                if (m.icon != null) icon.setImageResource(m.icon.resId);
                icon.setOnClickListener(v -> {
                    if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                });
                mapView.addView(icon, new MapView.Pin(m.position, 0));
            }
        }
        if (infoWindow != null) {
            infoWindow.bringToFront();
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
