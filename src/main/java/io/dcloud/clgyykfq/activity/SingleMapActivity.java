/*
 * Shows a single enterprise on a Baidu map, centred on the latitude and longitude from the intent
 * extras. A marker pop-up offers navigation and a link to the enterprise's detail page. initView
 * reads the extras before calling initBDMap, so the map, the marker and its handlers all use them.
 * Lifecycle events are forwarded to the MapView, and onMapLoaded animates the zoom again once the
 * map has loaded.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.view.MapNavDialog;

public class SingleMapActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback {
    Toolbar toolbar;
    TextView tvTitle;
    MapView mMapView;

    /**
     * Read with getDouble, so a missing extra becomes 0.0 rather than failing.
     */
    private double lat;
    private double lon;

    private String entId;
    private String entName;
    /**
     * Picks the detail page: null or "0" means the standard page, anything else the custom one.
     */
    private String customStatus;



    private BaiduMap mBaiduMap;
    MapStatus mMapStatus;




    /**
     * The MapView must receive resume, pause and destroy along with its activity so map rendering
     * follows the activity's lifecycle.
     */
    @Override protected void onResume(){
        super.onResume();
        mMapView.onResume();
    }

    @Override protected void onPause(){
        super.onPause();
        mMapView.onPause();
    }

    @Override protected void onDestroy(){
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_map;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        entId = bundle.getString("entId");
        entName = bundle.getString("entName");
        customStatus = bundle.getString("customStatus");
        lat = bundle.getDouble("lat");
        lon = bundle.getDouble("lon");
        setToolbar(toolbar,tvTitle,entName);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        initBDMap();
    }

    private void initBDMap(){
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);
        // Animates to the enterprise's point at zoom 13.302568.
        mMapStatus = new MapStatus.Builder()
                .target(new LatLng(lat,lon))
                .zoom(13.302568f)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

        LatLng baiduPoint = new LatLng(lat,lon);
        View markView = LayoutInflater.from(this).inflate(R.layout.view_map_marker,null);
        ImageView ivLocation = markView.findViewById(R.id.view_map_market_iv_location);
        ivLocation.setVisibility(View.VISIBLE);

        TextView tvEntName = markView.findViewById(R.id.view_map_market_tv_ent_name);
        tvEntName.setText(entName);
        TextView tvGoTo = markView.findViewById(R.id.view_map_market_tv_goto);
        tvGoTo.setOnClickListener((view)->{
            MapNavDialog mapNavDialog = new MapNavDialog(this);
            // Navigation runs from the device position held in the application's static fields to
            // the enterprise's coordinates.
            mapNavDialog.setOri("当前位置", CSGXApplication.curLatitude, CSGXApplication.curLongitude);
            mapNavDialog.setDes(entName,lat,lon);
            mapNavDialog.show();
        });
        TextView tvInfo = markView.findViewById(R.id.view_map_market_tv_info);
        tvInfo.setOnClickListener((view)->{
            Bundle bundle = new Bundle();
            bundle.putString("entId",entId);
            bundle.putString("entName",entName);
            if(customStatus==null ||customStatus.equals("0") ){
                forward(EnterpriseFeaturesActivity.class,bundle);
            }else {
                forward(CustomEnterpriseInfoActivity.class,bundle);
            }
        });

        // The inflated marker layout is shown as an info window anchored at the point, with a
        // vertical offset of -40.
        InfoWindow mInfoWindow = new InfoWindow(markView,baiduPoint,-40);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    @Override
    public void onMapLoaded() {
        float level = 13.302568f;
        // This status carries only a zoom, so the centre set in initBDMap is kept and only the
        // level is animated, to the same value.
        mMapStatus = new MapStatus.Builder()
                .zoom(level)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        
    }
}
