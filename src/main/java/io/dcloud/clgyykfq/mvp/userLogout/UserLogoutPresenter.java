/*
 * Sends the logout request through the model after showing loading. A JSON reply with status 1
 * calls userLogoutSuccess with msg, and a different status with a msg shows that msg as an error.
 * Failures from the model, from parsing or from view calls end in OnErrorReturn, which hides
 * loading and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.userLogout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class UserLogoutPresenter extends BasePresenter<UserLogoutView> {
    UserLogoutModel model = new UserLogoutModel();

    public void userLogout() {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.userLogout(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // Nothing local is cleared here; any reaction to a successful logout is
                        // left to the view's userLogoutSuccess.
                        getView().userLogoutSuccess(jsonObject.getString("msg"));
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try {
                    getView().hideLoading();
                    getView().showError(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
