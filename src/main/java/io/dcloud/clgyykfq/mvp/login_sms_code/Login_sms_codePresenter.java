/*
 * Shows a loader, asks Login_sms_codeModel to send a code, and tells Login_sms_codeView about the
 * outcome. On status "1" the view gets a fixed success text; otherwise it gets the server's msg or
 * the error text.
 */
package io.dcloud.clgyykfq.mvp.login_sms_code;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ResponseParse;

public class Login_sms_codePresenter extends BasePresenter<Login_sms_codeView> {

    Login_sms_codeModel model = new Login_sms_codeModel();

    public Login_sms_codePresenter() {

    }

    public void login_sms_code(String userMobile) {
        try {
            // If showing the loader throws, the exception is printed and the code request is still
            // made.
            this.getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.model.login_sms_code(userMobile, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());

                    Login_sms_codePresenter.this.getView().hideLoading();
                    // Status is compared as text, so a numeric 1 and a string "1" are both treated
                    // as success.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String extraData = jsonObject.getString("result");
                        ResponseParse.parseMapData(extraData);
                        // The view receives this fixed message, not anything taken from the result
                        // field.
                        Login_sms_codePresenter.this.getView().login_sms_codeSuccess("发送成功");
                    } else if (jsonObject.get("msg") != null) {
                        Login_sms_codePresenter.this.getView().showError(jsonObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse or view exceptions are rerouted to the error path, which hides the
                    // loader and shows the exception's text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    Login_sms_codePresenter.this.getView().hideLoading();
                    Login_sms_codePresenter.this.getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
