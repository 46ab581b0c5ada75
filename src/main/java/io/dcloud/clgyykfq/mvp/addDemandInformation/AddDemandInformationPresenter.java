/*
 * Connects AddDemandInformationView to AddDemandInformationModel. It shows a loader and submits
 * the params. It then parses the JSON reply, hides the loader and forwards msg to
 * addDemandInformationSuccess when status is "1", or to showError otherwise. OnErrorReturn hides
 * the loader again and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.addDemandInformation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddDemandInformationPresenter extends BasePresenter<AddDemandInformationView> {

    AddDemandInformationModel model = new AddDemandInformationModel();

    public void addDemandInformation(HashMap<String, Object> params) {
        try {
            // Guarded so that an exception from the view is only printed and submission continues.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.addDemandInformation(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // Because parsing comes before hideLoading, a bad reply leaves the loader up
                    // until OnErrorReturn clears it.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Example: status 1 converts to the text "1" and succeeds, while status 0 or a
                    // missing status falls to the else branch.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        // msg may be null here if the reply has no msg key.
                        getView().addDemandInformationSuccess(msg);
                    } else {
                        if (jsonObject.get("msg") != null) {
                            // A failed reply that has no msg is silent apart from hiding the
                            // loader.
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are printed, then reported to the view. Nothing is rethrown to the
                    // caller or the request layer.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object errorResponse) {
                // Any exception thrown inside this handler is printed and dropped, so it cannot
                // loop back into the success callback.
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
