/*
 * Runs a recruitment-form submission. It shows a loading indicator, passes the parameters to the
 * model, and turns the server's JSON reply into either a success callback carrying the reply's msg
 * or an error on the view. Each step reaches the view through getView and is wrapped in try/catch.
 * An exception there, such as from an absent view, is printed and does not stop the request or the
 * callback.
 */
package io.dcloud.clgyykfq.mvp.addRecruitmentInformation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddRecruitmentInformationPresenter extends BasePresenter<AddRecruitmentInformationView> {
    AddRecruitmentInformationModel model = new AddRecruitmentInformationModel();

    public void addRecruitmentInformation(HashMap<String, Object> paraMap) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.addRecruitmentInformation(paraMap, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    getView().hideLoading();
                    // A result that is not JSON throws here, after hideLoading, and is reported
                    // as an error.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    // Success needs a status whose string form is exactly "1", so a numeric 1 or
                    // the string "1" passes. Any other status with no msg shows neither success
                    // nor error, even though loading is already hidden.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addRecruitmentInformationSuccess(msg);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        getView().showError(result.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
