/*
 * Shows a full-width sheet at the bottom of the screen with three map-app rows and a cancel row;
 * tapping an app launches its driving route from origin to destination through a deep-link URI.
 * setOri and setDes must be called before the user taps, because choose reads the fields at that
 * moment; unset points stay at 0.0. Baidu receives the stored coordinates unchanged while the
 * other two receive converted ones. A missing app produces a toast instead of a crash.
 */
package io.dcloud.clgyykfq.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.dcloud.clgyykfq.R;

/**
 * Bottom sheet choosing the map app that routes from the origin to the destination. Coordinates
 * are Baidu's (bd09ll); Gaode and Tencent get them converted to gcj02.
 */
public class MapNavDialog extends AppCompatDialog {
    /**
     * Row order matters: each row's index is passed to choose, and index 3, the cancel row, falls
     * into the default branch.
     */
    private static final String[] NAMES = {"百度地图", "高德地图", "腾讯地图", "取消"};
    private final Activity activity;
    private String oriName;
    private String desName;
    private double oriLat;
    private double oriLon;
    private double desLat;
    private double desLon;

    public MapNavDialog(Activity activity) {
        super(activity, R.style.commonDialogStyle);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 50dp converted to pixels, e.g. 150 on a density-3 screen.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
        for (int i = 0; i < NAMES.length; i++) {
            TextView tv = new TextView(activity);
            tv.setText(NAMES[i]);
            tv.setTextSize(16);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setGravity(Gravity.CENTER);
            // Final copy of the loop index for the click lambda.
            final int which = i;
            tv.setOnClickListener(v -> choose(which));
            root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window settings go in onCreate, where the window exists, to dock the sheet at the bottom
        // at full width and content height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOri(String name, double lat, double lon) {
        oriName = name;
        oriLat = lat;
        oriLon = lon;
    }

    public void setDes(String name, double lat, double lon) {
        desName = name;
        desLat = lat;
        desLon = lon;
    }

    private void choose(int which) {
        // Dismisses first for every row, so cancel simply closes the sheet.
        dismiss();
        // Names are percent-encoded so spaces, '&' or '|' in them don't break the URI.
        String from = Uri.encode(oriName);
        String to = Uri.encode(desName);
        // Converted for every choice, though only Gaode and Tencent use the result.
        double[] o = bd09ToGcj02(oriLat, oriLon);
        double[] d = bd09ToGcj02(desLat, desLon);
        String uri;
        String pkg;
        switch (which) {
            case 0:
                pkg = "com.baidu.BaiduMap";
                // Baidu takes name and lat,lng per point joined by '|', and coord_type tells it
                // they are bd09ll.
                uri = "baidumap://map/direction?origin=name:" + from + "|latlng:" + oriLat + "," + oriLon
                        + "&destination=name:" + to + "|latlng:" + desLat + "," + desLon
                        + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName();
                break;
            case 1:
                pkg = "com.autonavi.minimap";
                // Gaode takes separate slat/slon and dlat/dlon, filled from the converted {lat,
                // lon} arrays.
                uri = "amapuri://route/plan/?sourceApplication=" + activity.getPackageName()
                        + "&slat=" + o[0] + "&slon=" + o[1] + "&sname=" + from
                        + "&dlat=" + d[0] + "&dlon=" + d[1] + "&dname=" + to + "&dev=0&t=0";
                break;
            case 2:
                pkg = "com.tencent.map";
                // Tencent takes each point as a single "lat,lon" pair.
                uri = "qqmap://map/routeplan?type=drive&from=" + from + "&fromcoord=" + o[0] + "," + o[1]
                        + "&to=" + to + "&tocoord=" + d[0] + "," + d[1] + "&referer=" + activity.getPackageName();
                break;
            default:
                return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package lets only that app handle the intent, so when it is absent
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(pkg);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // NAMES[which] names the app in the toast, e.g. which 1 gives 高德地图.
            Toast.makeText(activity, "您还未安装" + NAMES[which], Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Baidu bd09 to gcj02, as {lat, lon}.
     */
    private static double[] bd09ToGcj02(double lat, double lon) {
        double xPi = Math.PI * 3000.0 / 180.0;
        // Removes Baidu's fixed offsets, 0.0065 of longitude and 0.006 of latitude, before the
        // polar correction.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        // The shifted point goes to polar form, the radius and angle each nudged by a tiny
        // periodic term, then back to lat and lon; e.g. bd09 (0.006, 0.0065) shifts to x=0, y=0,
        // so z is 0 and the result is (0, 0).
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        // sin gives the latitude and cos the longitude, matching the {lat, lon} order callers
        // index.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
