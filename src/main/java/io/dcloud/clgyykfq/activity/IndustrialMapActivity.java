/*
 * Shows enterprise locations as markers on a Baidu map and lets the user open navigation or
 * details for each one. initView wires the search box and calls initBDMap, which installs the
 * marker-click and zoom listeners and moves the map to a fixed startup center. initData then asks
 * EntLocationListPresenter for the locations, signing the request with a timestamp. The success
 * callback stores the MapDataBean in mapDataBean and draws markers through showArea; the zoom
 * listener reuses that stored data to redraw after it resets the view. Each marker carries its
 * enterprise fields in an extra Bundle, which the click listener reads back to build its info
 * window.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.MapDataBean;
import io.dcloud.clgyykfq.mvp.entLocationList.EntLocationListPresenter;
import io.dcloud.clgyykfq.mvp.entLocationList.EntLocationListView;
import io.dcloud.clgyykfq.sdk.bdmap.clustering.ClusterItem;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.tools.MD5Util;
import io.dcloud.clgyykfq.view.MapNavDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 工业地图
 */
public class IndustrialMapActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback , EntLocationListView {
    Toolbar toolbar;
    TextView tvTitle;
    MapView mMapView;
    EditText etSearch;

    EntLocationListPresenter entLocationListPresenter;

    MapStatus mMapStatus;
    private BaiduMap mBaiduMap;

    private boolean isZoom=true;
    /**
     * Holds one Coordinate at the startup map coordinates.
     */
    private List<Coordinate> coordinateList = new ArrayList<>();
    /**
     * Last location response. It stays null until entLocationListSuccess runs, which is why the
     * zoom listener checks it before calling showArea.
     */
    private MapDataBean mapDataBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_industrial_map;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"工业地图");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Treats the keyboard's search action as a search: it hides the keyboard and runs
        // onSearch. Returning false for any other action leaves that action to the default
        // handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(etSearch);
                    onSearch(null);
                    return true;
                }
                return false;
            }
        });

        initBDMap();
    }



    /**
     * 初始化百度地图
     */
    private void initBDMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);

        // 添加点点击监听器
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // These keys are the ones showArea and showAreaAt put into each marker's extra info,
            // so renaming a key on one side means renaming it on the other.
            Bundle bundle = marker.getExtraInfo();
            String entId =  bundle.getString("entId");
            String entName =  bundle.getString("entName");
            String customStatus =  bundle.getString("customStatus");
            LatLng markerPosition = marker.getPosition();
            // 获取自定义覆盖物
            View view = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);
            ((TextView) view.findViewById(R.id.view_map_market_tv_ent_name)).setText(entName);
            // 去这里
            view.findViewById(R.id.view_map_market_tv_goto).setOnClickListener(v -> {
                // 弹出窗口：选择导航方式
                MapNavDialog mapNavDialog = new MapNavDialog(this);
                // The origin is the application-wide current position; the destination is the
                // tapped marker's coordinates, labelled with the enterprise name.
                mapNavDialog.setOri("当前位置", CSGXApplication.curLatitude, CSGXApplication.curLongitude);
                mapNavDialog.setDes(entName, markerPosition.latitude, markerPosition.longitude);
                mapNavDialog.show();
            });

            // 查看详情
            view.findViewById(R.id.view_map_market_tv_info).setOnClickListener(v -> {
                Bundle bundle1 = new Bundle();
                bundle1.putString("entId", entId);
                bundle1.putString("entName", entName);
                // A null or "0" customStatus opens EnterpriseFeaturesActivity; any other value
                // opens CustomEnterpriseInfoActivity.
                if (customStatus != null && !customStatus.equals("0")) {
                    forward(CustomEnterpriseInfoActivity.class, bundle);
                } else {
                    forward(EnterpriseFeaturesActivity.class, bundle);
                }
            });
            // The window holds the inflated marker view at the marker position with a -40 y
            // offset. Returning true marks the marker click as handled.
            InfoWindow infoWindow = new InfoWindow(view, markerPosition, -40);
            mBaiduMap.showInfoWindow(infoWindow);

            return true;
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                float zoom = mapStatus.zoom;
                Log.d("zoom","缩放起了变化，现在缩放等级为"+zoom);
                //判断地图缩放等级过小，重新显示
                if( zoom <8.579329f ){
                    // Once the zoom drops below 8.579329, the map animates back to the startup
                    // center at zoom 13.515285, and the markers are redrawn if data has arrived.
                    // For example, zooming out to 7.9 triggers the reset, while 9.0 does not.
                    mMapStatus = new MapStatus.Builder()
                            .target(new LatLng(29.455362, 111.121900))
                            .zoom(13.515285f)
                            .build();
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                    if (mapDataBean != null) {
                        showArea();
                    }
                }

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
            }
        });

        // 设置地图初始位置显示
        mMapStatus = new MapStatus.Builder()
                .target(new LatLng(29.455362, 111.121900))
                .zoom(13.515285f)
                .build();
        // Startup view. The zoom reset above uses the same center and zoom, so both places must
        // change together.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    @Override
    public void initData(Bundle mSaveInstanceState) {
        super.initData(mSaveInstanceState);

        // Only this one entry is added, and it matches the startup map center.
        coordinateList.add(new Coordinate(29.455362, 111.121900));

        entLocationListPresenter = new EntLocationListPresenter();
        entLocationListPresenter.attachView(this);
        requestData();
    }

    private void requestData(){
        // The signature is computed over the current millisecond timestamp plus the key, and the
        // same timestamp string is sent with it, so both must come from this one value.
        String timeStamp = System.currentTimeMillis() + "";
        String sign = MD5Util.createSign("UTF-8",
                "timeStamp=" + timeStamp  + "&key=" + "YOUR_SIGN_KEY");
        entLocationListPresenter.entLocationList(sign,timeStamp);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void entLocationListSuccess(MapDataBean mapDataBeans) {
        // Both the field and the map are updated on the UI thread. The field is set before
        // showArea runs because showArea reads from it.
        runOnUiThread(()->{
            mapDataBean = mapDataBeans;
            showArea();
        });
    }

    /**
     * Clears every overlay, then adds one marker per entry of the first result's list, so repeated
     * calls replace the markers instead of stacking them. The response must hold at least one
     * result, since get(0) on an empty list throws.
     */
    private void showArea(){
        isZoom=true;
        mBaiduMap.clear();
        List<MapDataBean.ResultBean.ListBean> list = mapDataBean.getResult().get(0).getList();
        List<OverlayOptions> options = new ArrayList<>();

        // Each marker stores entName, entId and customStatus in its extra Bundle for the marker
        // click listener to read back.
        for(MapDataBean.ResultBean.ListBean bean:list){
            LatLng latLng = new LatLng(bean.getLat(), bean.getLon());
            Bundle bundle = new Bundle();
            bundle.putString("entName", bean.getEntName());
            bundle.putString("entId", bean.getEntId());
            bundle.putString("customStatus", bean.getCustomStatus());
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_weizi); //在定点位置绘制覆盖物Marker
            OverlayOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmap).extraInfo(bundle);

            options.add(option);
        }

        //在地图上批量添加
        mBaiduMap.addOverlays(options);
    }

    private void showCalledToast(View view){
        showToast("被调用了");
    }

    /**
     * Draws the same markers as showArea, but recenters on center at zoom
     * 13.302568 instead of the startup zoom.
     */
    private void showAreaAt(Coordinate center,List<MapDataBean.ResultBean.ListBean> list){
        // Unlike showArea, this also moves the camera to center before drawing, and it takes the
        // list as an argument instead of reading mapDataBean.
        isZoom=false;
        mBaiduMap.clear();
        mMapStatus = new MapStatus.Builder()
                .target(new LatLng(center.latitude, center.longitude))
                .zoom(13.302568f)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

        List<OverlayOptions> options = new ArrayList<>();
        for(MapDataBean.ResultBean.ListBean bean:list){
            LatLng latLng = new LatLng(bean.getLat(), bean.getLon());
            Bundle bundle = new Bundle();
            bundle.putString("entName", bean.getEntName());
            bundle.putString("entId", bean.getEntId());
            bundle.putString("customStatus", bean.getCustomStatus());
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_weizi); //在定点位置绘制覆盖物Marker
            OverlayOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmap).extraInfo(bundle);
            options.add(option);
        }

        //在地图上批量添加
        mBaiduMap.addOverlays(options);
    }

    @Override
    public void failure(String errorMessage) {

    }

    @Override
    public void showError(String error) {
        runOnUiThread(()->{
            showToast(error);
        });
    }



    /**
     * A plain pair of doubles: latitude and longitude.
     */
    class Coordinate{
        public Coordinate(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double latitude;
        public double longitude;
    }

    @Override
    public void onMapLoaded() {
        // 设置地图初始缩放等级
        mMapStatus = new MapStatus.Builder()
                .zoom(13.515285f)
                .build();
        // Re-applies the startup zoom once the map has loaded. No target is set on this builder,
        // only the zoom.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Baidu MapView needs the activity's pause, resume and destroy calls. These three
        // overrides forward each one after the superclass call.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * Wraps a position as a ClusterItem and draws it with the same icon as the plain markers. The
     * constructor is private, so only this activity creates instances.
     */
    public class MyItem implements ClusterItem{
        private final LatLng mPosition;
        private MyItem(LatLng latLng) {
            mPosition = latLng;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_weizi);
        }
    }

    /**
     * The view argument is never read, which is why the keyboard handler can pass null. An empty
     * keyword shows a toast and stops; otherwise the keyword is passed to MapSearchResultActivity
     * under the "keyword" key.
     */
    public void onSearch(View view){
        String keyword = etSearch.getText().toString();
        if(TextUtils.isEmpty(keyword)){
            showToast("请输入关键字");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        forward(MapSearchResultActivity.class, bundle);
    }
}
