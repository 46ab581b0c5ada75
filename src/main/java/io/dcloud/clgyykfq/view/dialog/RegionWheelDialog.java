/*
 * Shows a bottom-anchored, full-width dialog with three linked wheels for choosing a province, a
 * city inside it and an area inside that city. The province list given to the constructor fills
 * the first wheel once onCreate runs. Each wheel's selection listener reloads the wheels below it
 * and resets their tracked items to the first entry. The three tracked beans hold the latest
 * selection, so the confirm button can pass them straight to the registered callback.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zyyoona7.wheel.WheelView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.dialog.bean.AreaBean;
import io.dcloud.clgyykfq.view.dialog.bean.CityBean;
import io.dcloud.clgyykfq.view.dialog.bean.ProvinceBean;

import java.util.List;

public class RegionWheelDialog extends AppCompatDialog implements View.OnClickListener {
    private final String TAG = "RegionWheelDialog";//log tag
    WheelView<ProvinceBean> wvProvince;
    WheelView<CityBean> wvCity;
    WheelView<AreaBean> wvArea;

    /**
     * Source data for the province wheel. Each province must hold at least one city and each city
     * at least one area, because setData and the listeners read element 0 without a check.
     */
    List<ProvinceBean> provinceEntities;

    /**
     * The current selection. setData seeds it with the first province, city and area, and the
     * wheel listeners overwrite it; confirm reports these three values.
     */
    ProvinceBean provinceBean;
    CityBean cityEntity;
    AreaBean areaEntity;


    RegionWheelCallBack callBack;

    public RegionWheelDialog(Context context, List<ProvinceBean> provinceEntities) {
        super(context, R.style.commonDialogStyle);
        this.provinceEntities = provinceEntities;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_region_wheel);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wvProvince = findViewById(R.id.wv_province_region_wheel_dialog);
        wvCity = findViewById(R.id.wv_city_region_wheel_dialog);
        wvArea = findViewById(R.id.wv_area_region_wheel_dialog);

        wvProvince.setTypeface(Typeface.DEFAULT_BOLD, true);
        wvCity.setTypeface(Typeface.DEFAULT_BOLD, true);
        wvArea.setTypeface(Typeface.DEFAULT_BOLD, true);

        findViewById(R.id.tv_cancel_region_wheel_dialog).setOnClickListener(this);
        findViewById(R.id.tv_sure_region_wheel_dialog).setOnClickListener(this);

        setData();
    }


    /**
     * 设置选中位置
     *
     * @param provinceIndex
     * @param cityIndex
     * @param areaIndex
     */
    public void setPosition(int provinceIndex, int cityIndex, int areaIndex) {
        // The wheels are only looked up in onCreate, which a Dialog runs on its first show, so
        // calling this earlier does nothing.
        if (wvProvince == null || wvCity == null || wvArea == null) {
            return;
        }
        // Each index applies to the list that wheel holds at this moment, so cityIndex and
        // areaIndex refer to the cities and areas already loaded.
        wvProvince.setSelectedItemPosition(provinceIndex, false);
        wvCity.setSelectedItemPosition(cityIndex, false);
        wvArea.setSelectedItemPosition(areaIndex, false);
    }


    /**
     * 设置数据
     */
    private void setData() {


        // With no provinces the wheels stay empty and the tracked beans stay null, so a confirm
        // then reports three nulls.
        if (provinceEntities == null || provinceEntities.size() == 0) {

            Log.e(TAG, "setData: address.json文件缺失");
            return;
        }

        wvProvince.setData(provinceEntities);
        provinceBean = provinceEntities.get(0);

        // A new province replaces both lower wheels and resets city and area to index 0. For
        // example, picking the third province loads its cities and the first city's areas.
        wvProvince.setOnItemSelectedListener((view, data, position) -> {
            provinceBean = data;
            List<CityBean> cityBeanList = data.getCityBean();
            wvCity.setData(cityBeanList);

            cityEntity = cityBeanList.get(0);
            List<AreaBean> areaBeanList = cityBeanList.get(0).getAreaBeanList();

            wvArea.setData(areaBeanList);
            areaEntity = areaBeanList.get(0);
        });

        // The initial load repeats the listener's work for province 0, so confirming without
        // scrolling returns the first province, its first city and that city's first area.
        List<CityBean> cityBeanList = provinceEntities.get(0).getCityBean();
        cityEntity = cityBeanList.get(0);
        wvCity.setData(cityBeanList);

        // Changing city reloads only the area wheel and resets the area to its first entry; the
        // province is unchanged.
        wvCity.setOnItemSelectedListener((view, data, position) -> {
            cityEntity = data;
            List<AreaBean> areaBeanList = data.getAreaBeanList();
            wvArea.setData(areaBeanList);
            areaEntity = areaBeanList.get(0);
        });

        List<AreaBean> areaBeanList = provinceEntities.get(0).getCityBean().get(0).getAreaBeanList();
        areaEntity = areaBeanList.get(0);
        wvArea.setData(areaBeanList);

        wvArea.setOnItemSelectedListener((view, data, position) -> areaEntity = data);


    }


    public void setRegionWheelCallBack(RegionWheelCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel_region_wheel_dialog) {
            dismiss();

        } else if (id == R.id.tv_sure_region_wheel_dialog) {
            // Cancel never calls back. Confirm calls back only when a callback was set, and closes
            // the dialog either way.
            if (callBack != null) {
                callBack.selected(
                        provinceBean,
                        cityEntity,
                        areaEntity
                );
            }
            dismiss();
        }
    }


    /**
     * Receives the province, city and area tracked from the wheels when confirm is tapped.
     */
    public interface RegionWheelCallBack {
        void selected(ProvinceBean provinceEntity, CityBean cityEntity, AreaBean areaEntity);
    }

}
