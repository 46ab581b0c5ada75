/*
 * Handles the enterprise-demands submission for AddEnterpriseDemandsView. It shows a loader, sends
 * the params via AddEnterpriseDemandsModel, parses the JSON reply and hides the loader. It then
 * calls addEnterpriseDemandsSuccess when status is "1" and showError with msg otherwise. Any
 * exception in that handling is printed and passed to OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.addEnterpriseDemands;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddEnterpriseDemandsPresenter extends BasePresenter<AddEnterpriseDemandsView> {

    AddEnterpriseDemandsModel model = new AddEnterpriseDemandsModel();

    public void addEnterpriseDemands(HashMap<String, Object> params) {
        try {
            // The try keeps a failing showLoading call from blocking the request.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.addEnterpriseDemands(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // A null or unparsable result throws before the loader is hidden.
                    // OnErrorReturn then hides it and shows the exception text.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Matching on toString() accepts 1 or "1". A value such as 2 takes the error
                    // path.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addEnterpriseDemandsSuccess(msg);
                    } else {
                        if (jsonObject.get("msg") != null) {
                            // No message is shown when a failed reply lacks msg, though the loader
                            // is still hidden.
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
