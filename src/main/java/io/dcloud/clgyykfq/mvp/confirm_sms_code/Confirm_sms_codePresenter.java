/*
 * Checks an SMS code. It shows a loader, sends mobile and code through Confirm_sms_codeModel, and
 * reads the JSON reply. On status "1" the view gets a fixed success text. On any other status it
 * gets failure, plus showError when the reply carries a msg. Parse errors and request errors both
 * go to OnErrorReturn, which hides the loader and shows the error, but does not call failure.
 */
package io.dcloud.clgyykfq.mvp.confirm_sms_code;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class Confirm_sms_codePresenter extends BasePresenter<Confirm_sms_codeView> {
    Confirm_sms_codeModel model = new Confirm_sms_codeModel();
    public void confirm_sms_code(String userMobile, String code) {
        try{
            // Logged and ignored, so the code check is still sent if the loader cannot be shown.
            getView().showLoading("");
        }catch (Exception exception)
        {
            exception.printStackTrace();
        }
        model.confirm_sms_code(userMobile, code, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try{
                    JSONObject jsonObject= JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // For example, {"status":"1"} and {"status":1} both succeed, while
                    // {"status":0,"msg":"wrong"} calls failure("") and then showError("wrong").
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1"))
                    {
                        // Passes a fixed local message rather than the server's msg.
                        getView().Confirm_sms_codeSuccess("验证码校验成功");
                    }
                    else
                    {
                        // Failure is always signalled, with an empty string; the server's msg,
                        // when there is one, goes to showError.
                        getView().failure("");
                        if (jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // This path reports errors through showError only, so a view that relies on
                    // failure() is not told.
                    OnErrorReturn(e);
                }
            }
            @Override
            public void OnErrorReturn(Object error) {
                try{
                    getView().hideLoading();
                    getView().showError(error.toString());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
