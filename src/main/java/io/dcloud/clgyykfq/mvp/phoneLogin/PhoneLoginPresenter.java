/*
 * Runs a phone-and-code login: the presenter shows a loading indicator, passes phone and code to
 * its model, and turns the JSON reply into view calls. Status "1" leads to phoneLoginSuccess with
 * the parsed result map. Any other status with a msg leads to showError plus phoneLoginFail.
 * Transport and parse errors go through OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.phoneLogin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {
    PhoneLoginModel model = new PhoneLoginModel();

    public void phoneLogin(String phone, String code) {
        try {
            // Wrapped so that a failure while showing the indicator is only printed and the
            // request is still sent.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.phoneLogin(phone, code, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                JSONObject object;
                try {
                    object = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Status is compared as text, so both a numeric 1 and the string "1" count as
                    // success.
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> map;
                        try {
                            map = ResponseParse.parseMapData(object.getString("result"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().phoneLoginFail(e.toString());
                            // Returning here keeps phoneLoginSuccess from running without a parsed
                            // map.
                            return;
                        }
                        getView().phoneLoginSuccess(map);
                    } else {
                        // With no msg field, a failed status produces no view call at all.
                        if (object.get("msg") != null) {
                            getView().showError(object.get("msg").toString());
                            getView().phoneLoginFail(object.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed reply text or an exception from a view call lands here;
                    // hideLoading is then called again, and the view gets the exception text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try {
                    getView().hideLoading();
                    getView().showError(error.toString());
                    getView().phoneLoginFail(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
