/*
 * Sends the mobile number, new password and code through the model after showing loading. When the
 * JSON reply's status reads 1 it calls update_user_pwdSuccess with msg; otherwise it calls
 * showError with msg when msg is present. Any exception while parsing or calling the view goes to
 * OnErrorReturn, which hides loading and shows error.toString().
 */
package io.dcloud.clgyykfq.mvp.update_user_pwd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class Update_user_pwdPresenter extends BasePresenter<Update_user_pwdView> {
    Update_user_pwdModel model = new Update_user_pwdModel();

    public void update_user_pwd(String mobile, String newPassWord, String code) {
        try {
            // showLoading errors are caught on their own so they cannot stop the request.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.update_user_pwd(mobile, newPassWord, code, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        getView().update_user_pwdSuccess(jsonObject.getString("msg"));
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
                    // For an exception handed over from OnSuccessReturn, toString gives the class
                    // name and the message.
                    getView().showError(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
