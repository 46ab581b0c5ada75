/*
 * Shows a loader, then sends the business-needs params through AddBusinessNeedsModel. It parses
 * the JSON reply and hides the loader. A status of "1" passes msg to addBusinessNeedsSuccess, and
 * any other status passes msg to showError. Both callbacks hide the loader on their own paths, so
 * it is cleared whichever way the request ends.
 */
package io.dcloud.clgyykfq.mvp.addBusinessNeeds;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddBusinessNeedsPresenter extends BasePresenter<AddBusinessNeedsView> {

    AddBusinessNeedsModel model = new AddBusinessNeedsModel();

    public void addBusinessNeeds(HashMap<String, Object> params) {
        try {
            // A throwing view is printed and ignored here, so the request is sent regardless.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.addBusinessNeeds(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // If parsing fails, hideLoading has not run yet, so OnErrorReturn is what
                    // clears the loader.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Example: {"status":1,"msg":"ok"} gives the text "1" and takes the success
                    // branch. {"status":0} does not.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // getString returns null when msg is absent, so success can be reported
                        // with a null message.
                        String msg = jsonObject.getString("msg");
                        getView().addBusinessNeedsSuccess(msg);
                    } else {
                        // A failed reply without msg gets no error display, only the hidden
                        // loader.
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    // Parse and view errors are printed and reported to the view here; they never reach
                    // the request layer.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object errorResponse) {
                try {
                    getView().hideLoading();
                    // The error object's toString() text is what the user sees. For a caught
                    // exception, that is its class name and message.
                    getView().showError(errorResponse.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
