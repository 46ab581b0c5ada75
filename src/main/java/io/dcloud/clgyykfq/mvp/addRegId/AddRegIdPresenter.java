/*
 * Sends an old and a new registration ID through the model while a loading indicator shows, then
 * reports the JSON reply to the view as a success message or an error. Parsing runs before
 * hideLoading. Any exception on the success path is therefore passed to OnErrorReturn, which hides
 * loading and shows the exception text.
 */
package io.dcloud.clgyykfq.mvp.addRegId;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class AddRegIdPresenter extends BasePresenter<AddRegIdView> {
    AddRegIdModel model = new AddRegIdModel();

    public void addRegId(String oldId, String newId) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.addRegId(oldId, newId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // The status must stringify to exactly "1". A failing status with no msg
                    // leaves the view without any message.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addRegIdSuccess(msg);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reuses the error path, so the view shows the exception's toString, and
                    // hideLoading may run twice.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object msg) {
                try {
                    getView().hideLoading();
                    getView().showError(msg.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
