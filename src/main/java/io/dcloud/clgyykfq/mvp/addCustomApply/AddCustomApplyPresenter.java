/*
 * Runs the custom-apply request for AddCustomApplyView. It shows a loader and passes the params to
 * AddCustomApplyModel. It then reads the JSON reply and hides the loader. It reports msg as a
 * success when status is "1", and as an error otherwise. Exceptions from parsing or view calls end
 * in OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.addCustomApply;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddCustomApplyPresenter extends BasePresenter<AddCustomApplyView> {

    AddCustomApplyModel model = new AddCustomApplyModel();

    public void addCustomApply(HashMap<String, Object> params) {
        try {
            // Caught here so that a view failure cannot stop the request from being submitted.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.addCustomApply(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // A null or non-JSON result throws before hideLoading, and the catch clears
                    // the loader through OnErrorReturn.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // The check uses the value's text, so both numeric 1 and string "1" match.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addCustomApplySuccess(msg);
                    } else {
                        // If msg is missing from a failed reply, the user sees nothing beyond the
                        // loader closing.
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
