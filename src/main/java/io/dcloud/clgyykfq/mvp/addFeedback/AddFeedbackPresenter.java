/*
 * Runs the feedback submission for an AddFeedbackView: it shows loading, asks its model to send
 * the parameters, and maps the JSON reply onto the view. A status whose string form is "1" calls
 * addFeedbackSuccess with the server's msg, and any other status shows that msg as an error if
 * present. Transport errors and failures thrown while handling the reply both end in
 * OnErrorReturn, which hides loading and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.addFeedback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddFeedbackPresenter extends BasePresenter<AddFeedbackView> {
    AddFeedbackModel model = new AddFeedbackModel();


    public void addFeedback(HashMap<String, Object> params) {
        // A failing loading call is printed and the request is still sent.
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        model.addFeedback(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addFeedbackSuccess(msg);
                    } else {
                        // With no msg, no error is shown, though loading has already been hidden.
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    // Parse and view failures are printed and reported to the view; they never
                    // propagate out of the callback.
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
