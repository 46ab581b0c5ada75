/*
 * Requests the reset SMS code and reports back to the view. Loading is shown first and hidden once
 * a response arrives. A status whose string form is "1" gives a fixed confirmation message; any
 * other status shows the server's msg.
 */
package io.dcloud.clgyykfq.mvp.forgetSmsCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ResponseParse;

public class ForgetSmsCodePresenter extends BasePresenter<ForgetSmsCodeView> {

    ForgetSmsCodeModel model = new ForgetSmsCodeModel();

    public void forgetSmsCode(String userMobile) {

        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.forgetSmsCode(userMobile, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject data = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    if (data.get("status") != null && data.get("status").toString().equals("1")) {

                        // The result is parsed, but its value is not kept; the view receives the
                        // fixed text below, not server data.
                        ResponseParse.parseMapData(data.getString("result"));

                        getView().forgetSmsCodeSuccess("发送成功");
                    } else {
                        // A failure reply without msg shows nothing further.
                        if ((data.get("msg") != null)) {
                            getView().showError(data.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions here are only printed and not passed to OnErrorReturn. If parsing
                    // fails before hideLoading runs, the loading state stays as it was.
                    e.printStackTrace();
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
