/*
 * Form that creates a shipping address or edits an existing one; edit mode is chosen when the
 * intent's "title" extra equals "编辑地址". In edit mode, initView copies the extras into the inputs
 * and region fields. initData attaches the add and update presenters and builds a region picker
 * from the bundled "address.json" asset. The picker callback fills the six region name and code
 * fields, and onDefAddress flips the default flag. onSaveAddress packs everything into a map for
 * the matching presenter, whose success callback shows a toast and closes the screen.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.addAddress.AddAddressPresenter;
import io.dcloud.clgyykfq.mvp.addAddress.AddAddressView;
import io.dcloud.clgyykfq.mvp.updateAddress.UpdateAddressPresenter;
import io.dcloud.clgyykfq.mvp.updateAddress.UpdateAddressView;
import io.dcloud.clgyykfq.tools.EditTextUtils;
import io.dcloud.clgyykfq.tools.JsonTools;
import io.dcloud.clgyykfq.view.dialog.RegionWheelDialog;
import io.dcloud.clgyykfq.view.dialog.bean.ProvinceBean;

import java.util.HashMap;
import java.util.List;

public class ApplyAddAddressActivity extends BaseActivity implements AddAddressView, UpdateAddressView {

    Toolbar toolbar;
    TextView tvTitle;
    EditText etName;
    EditText etTel;
    TextView tvAddress;
    EditText etInfo;
    TextView tvDefText;
    ImageView ivDef;
    /**
     * Holds the launching intent's extras; it is read again at save time for the address "id" in
     * edit mode.
     */
    private Bundle mBundle = null;
    private String title = "";
    private String provinceName = "", provinceCode = "", cityName = "", cityCode = "", areaName = "", areaCode = "";
    /**
     * 1 marks the address as default and 0 does not; it is sent to the server as the "isDefault"
     * string.
     */
    private int defAddress = 0;
    RegionWheelDialog regionWheelDialog;
    AddAddressPresenter addAddressPresenter;
    UpdateAddressPresenter updateAddressPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_add_address;
    }

    @Override
    public void initView() {
        mBundle = getIntent().getExtras();
        // The intent must carry extras with a non-null "title", or this line or the equals call
        // below throws.
        title = mBundle.getString("title");
        //同时也是编辑地址
        if (title.equals("编辑地址")) {
            etName.setText(mBundle.getString("consignee"));
            etTel.setText(mBundle.getString("mobile"));
            tvAddress.setText(mBundle.getString("provinceName") + "," + mBundle.getString("cityName") + "," + mBundle.getString("areaName"));
            etInfo.setText(mBundle.getString("address"));
            provinceName = mBundle.getString("provinceName");
            provinceCode = mBundle.getString("provinceCode");
            cityName = mBundle.getString("cityName");
            cityCode = mBundle.getString("cityCode");
            areaName = mBundle.getString("areaName");
            areaCode = mBundle.getString("areaCode");
            String def = mBundle.getString("isDefault");
            // The flag is set opposite to the wanted state because onDefAddress flips it. For
            // example, "1" sets 0, then the flip gives 1 and the selected icon, while "0" ends at
            // 0 with the grey icon. An empty value also ends at 1.
            if (TextUtils.isEmpty(def)) {
                defAddress = 0;
            } else {
                if (def.equals("0")) {
                    defAddress = 1;
                } else {
                    defAddress = 0;
                }
            }
            onDefAddress();
        }
        setToolbar(toolbar, tvTitle, title);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        addAddressPresenter = new AddAddressPresenter();
        addAddressPresenter.attachView(this);
        updateAddressPresenter = new UpdateAddressPresenter();
        updateAddressPresenter.attachView(this);
        initRegionDialog();
    }

    /**
     * Gson parses the asset into a list of ProvinceBean; the TypeToken subclass keeps the generic
     * List type at runtime.
     */
    private void initRegionDialog() {
        String json = JsonTools.assetsToJson(this.getApplicationContext(), "address.json");
        Gson gson = new Gson();
        List<ProvinceBean> areas = gson.fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());

        regionWheelDialog = new RegionWheelDialog(this, areas);
        regionWheelDialog.setRegionWheelCallBack((province, city, area) -> {
            // All six fields are reset first, so a shallower pick leaves no stale codes. For
            // example, choosing only a province after an earlier province, city and area pick
            // clears the old city and area.
            provinceName = "";
            provinceCode = "";
            cityName = "";
            cityCode = "";
            areaName = "";
            areaCode = "";
            if (area == null && city != null && province != null) {
                tvAddress.setText(province.getName() + "," + city.getName());
                provinceName = province.getName();
                provinceCode = province.getCode();
                cityName = city.getName();
                cityCode = city.getCode();
            } else if (city == null && province != null) {
                tvAddress.setText(province.getName());
                provinceName = province.getName();
                provinceCode = province.getCode();
            } else if (area != null) {
                tvAddress.setText(province.getName() + "," + city.getName() + "," + area.getName());
                provinceName = province.getName();
                provinceCode = province.getCode();
                cityName = city.getName();
                cityCode = city.getCode();
                areaName = area.getName();
                areaCode = area.getCode();
            }
            tvAddress.setTextColor(getResources().getColor(R.color.color_333333));
        });
    }


    public void onSelAddress(View view) {
        if (regionWheelDialog != null) {
            regionWheelDialog.show();
            // The wheel positions 17, 0, 0 are applied 500 ms after show, through a Handler on the
            // main thread's looper.
            new Handler().postDelayed(() -> regionWheelDialog.setPosition(17, 0, 0), 500);
        }
    }

    /**
     * Called both by the click binding and by initView; each call toggles the flag and updates the
     * text colour and icon to match the new value.
     */
    public void onDefAddress() {
        if (defAddress == 0) {
            defAddress = 1;
            tvDefText.setTextColor(Color.parseColor("#333333"));
            ivDef.setImageResource(R.mipmap.apply_xuanzhong);
        } else {
            defAddress = 0;
            tvDefText.setTextColor(Color.parseColor("#999999"));
            ivDef.setImageResource(R.mipmap.apply_yuan);
        }
    }


    public void onSaveAddress(View view) {

        // If EditTextUtils.isNulls returns true for the name, phone and detail fields, a toast is
        // shown and nothing is sent. The region fields are not checked and may go out as empty
        // strings.
        if (EditTextUtils.isNulls(etName, etTel, etInfo)) {
            showToast("收货人信息不能为空");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("provinceName", provinceName);
        map.put("provinceCode", provinceCode);
        map.put("cityName", cityName);
        map.put("cityCode", cityCode);
        map.put("areaName", areaName);
        map.put("areaCode", areaCode);
        map.put("streetName", "");
        map.put("streetCode", "");
        map.put("consignee", etName.getText().toString());
        map.put("mobile", etTel.getText().toString());
        map.put("address", etInfo.getText().toString());
        // Concatenating with "" sends the flag as "0" or "1".
        map.put("isDefault", defAddress + "");
        // Edit mode adds the record's "id" from the extras and calls the update presenter;
        // otherwise a new address is added.
        if (title.equals("编辑地址")) {
            map.put("id", mBundle.getString("id"));
            updateAddressPresenter.updateAddress(map);
        } else {
            addAddressPresenter.addAddress(map);
        }

    }

    @Override
    public void addAddressSuccess(String msg) {
        runOnUiThread(() -> {
            showToast("保存成功");
            finish();
        });
    }

    @Override
    public void updateAddressSuccess(String msg) {
        runOnUiThread(() -> {
            showToast("地址修改成功");
            // Result code 3001 lets the launching screen recognise a completed edit; the add path
            // finishes without setting a result.
            setResult(3001);
            finish();
        });
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {
        // The presenter may report errors off the main thread, so the toast is posted through
        // runOnUiThread.
        runOnUiThread(() -> {
            showToast(error);
        });
    }
}
