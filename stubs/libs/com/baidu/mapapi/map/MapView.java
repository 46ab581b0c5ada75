// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry here serves: a plain map surface (no
// tiles) that places its markers and info window by projecting their LatLng around the map centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return map;
    }

    // No tiles are loaded and nothing runs in the background, so there is nothing to pause or resume.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MapStatus status = map.status;
        double pxPerDegree = 256 * Math.pow(2, status.zoom) / 360;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof Pin) {
                Pin pin = (Pin) child.getLayoutParams();
                int x = (int) (getWidth() / 2 + (pin.at.longitude - status.target.longitude) * pxPerDegree);
                int y = (int) (getHeight() / 2 - (pin.at.latitude - status.target.latitude) * pxPerDegree) + pin.dy;
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                child.layout(x - w / 2, y - h, x + w / 2 + w % 2, y);
            }
        }
    }

    /** Layout params of a view anchored (bottom centre) at a map point, dy pixels below it. */
    static class Pin extends LayoutParams {
        final LatLng at;
        final int dy;

        Pin(LatLng at, int dy) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.at = at;
            this.dy = dy;
        }
    }
}
