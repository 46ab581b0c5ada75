/*
 * Shows a loader, sends the caller's field map through NewAddMonitorModel, and reports the reply
 * to NewAddMonitorView. On status "1" the reply's msg text becomes the success message; other
 * replies show msg as an error.
 */
package io.dcloud.clgyykfq.mvp.newAddMonitor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class NewAddMonitorPresenter extends BasePresenter<NewAddMonitorView> {

    NewAddMonitorModel model = new NewAddMonitorModel();

    public NewAddMonitorPresenter() {

    }

    public void newAddMonitor(HashMap<String, Object> mapData) {
        try {
            // A throw while showing the loader is only printed, so the submission still goes
            // ahead.
            this.getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.model.newAddMonitor(mapData, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    NewAddMonitorPresenter.this.getView().hideLoading();
                    // Status is compared as text, so 1 and "1" both succeed.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // On success the payload is the msg field, not result. getString returns
                        // null when msg is missing, and that null is passed to the view.
                        String extraData = jsonObject.getString("msg");
                        NewAddMonitorPresenter.this.getView().newAddMonitorSuccess(extraData);
                    } else if (jsonObject.get("msg") != null) {
                        NewAddMonitorPresenter.this.getView().showError(jsonObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions from parsing or the view fall through to the error path, so the
                    // loader is hidden and the exception text is shown.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    NewAddMonitorPresenter.this.getView().hideLoading();
                    NewAddMonitorPresenter.this.getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
