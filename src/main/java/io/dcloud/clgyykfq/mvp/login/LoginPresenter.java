/*
 * Shows a loader, submits the credentials through LoginModel, and turns the JSON reply into one
 * LoginView outcome. On status "1" the view gets loginSuccess with the parsed result map;
 * otherwise it gets showError followed by loginFail with the same text.
 */
package io.dcloud.clgyykfq.mvp.login;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class LoginPresenter extends BasePresenter<LoginView> {

    LoginModel model = new LoginModel();

    public LoginPresenter() {

    }

    public void login(String entCode, String passWord) {
        try {
            // A throw here is printed and ignored, so the login request is still sent.
            this.getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.model.login(entCode, passWord, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());

                    LoginPresenter.this.getView().hideLoading();
                    // Status is checked as text, so 1 and "1" both succeed. Any other value goes
                    // to the msg branch.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String extraData = jsonObject.getString("result");
                        ExtendMap<String, Object> map = ResponseParse.parseMapData(extraData);
                        LoginPresenter.this.getView().loginSuccess(map);
                    } else if (jsonObject.get("msg") != null) {
                        // If msg is absent, neither showError nor loginFail runs, and the only
                        // visible effect is the hidden loader.
                        LoginPresenter.this.getView().showError(jsonObject.get("msg").toString());
                        LoginPresenter.this.getView().loginFail(jsonObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions from parsing or from the view are rerouted here, so a reply that
                    // cannot be parsed still ends in loginFail with the exception's text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    LoginPresenter.this.getView().hideLoading();
                    LoginPresenter.this.getView().showError(response.toString());
                    LoginPresenter.this.getView().loginFail(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
