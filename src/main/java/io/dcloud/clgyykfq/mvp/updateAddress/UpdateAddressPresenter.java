/*
 * Handles an address edit. It shows loading, forwards the caller's map to UpdateAddressModel, and
 * on status 1 tells the view with a fixed success text rather than anything from the reply. Non-1
 * replies show msg when present. Exceptions during handling go to OnErrorReturn, which hides
 * loading and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.updateAddress;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class UpdateAddressPresenter extends BasePresenter<UpdateAddressView> {
    UpdateAddressModel model = new UpdateAddressModel();

    /**
     *  修改地址
     */
    public void updateAddress(HashMap<String, Object> params) {
        try {
            // Separate try so that a failing view call does not block sending the update.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.updateAddress(params,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {

                        // The fixed text means "address updated successfully"; nothing from the
                        // reply body is passed on.
                        getView().updateAddressSuccess("地址修改成功");
                    }else {
                        if (jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }

            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
