/*
 * Sends a monitor record for an AddMonitorView and turns the JSON reply into one view call.
 * Loading is shown before the request and hidden once a reply or an error arrives. A status of "1"
 * passes msg to addMonitorSuccess, and other statuses show msg as an error if the reply has one.
 */
package io.dcloud.clgyykfq.mvp.addMonitor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddMonitorPresenter extends BasePresenter<AddMonitorView> {
    AddMonitorModel model = new AddMonitorModel();


    public void addMonitor(HashMap<String, Object> params) {
        // Kept in its own try so that a loading failure does not block the request.
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        model.addMonitor(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // A reply that fails to parse as a JSON object throws here and is handled by
                    // the catch below.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addMonitorSuccess(msg);
                    } else {
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    // Failures are printed, reported to the view, and never propagate out of the callback.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }

            }

            @Override
            public void OnErrorReturn(Object errorMsg) {
                try {
                    getView().hideLoading();
                    getView().showError(errorMsg.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
