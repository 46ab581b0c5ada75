/*
 * Links the add-address view to AddAddressModel. It shows a loader and sends the params, then
 * parses the JSON reply, hides the loader and calls addAddressSuccess or showError. Parse or view
 * failures are routed to OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.addAddress;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {

    AddAddressModel model = new AddAddressModel();

    public void addAddress(HashMap<String, Object> params) {
        try {
            // Wrapped so that a failing view call is only printed and the request still goes out.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.addAddress(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // A null result throws here, and the catch reports it through OnErrorReturn,
                    // which also hides the loader.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // status is compared as text, so {"status":1} and {"status":"1"} both count as
                    // success.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addAddressSuccess(msg);
                    } else {
                        // With a non-success status and no msg field, the loader is hidden but
                        // nothing is shown.
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object errorResponse) {
                try {
                    getView().hideLoading();
                    getView().showError(errorResponse.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
