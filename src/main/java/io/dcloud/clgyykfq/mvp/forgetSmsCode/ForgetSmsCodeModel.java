/*
 * Posts only the mobile number to request a password-reset SMS code. It attaches the JWT of the
 * user current at call time as the Authorization header. The unparsed response goes back through
 * the callback.
 */
package io.dcloud.clgyykfq.mvp.forgetSmsCode;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class ForgetSmsCodeModel extends BaseModel {
    public void forgetSmsCode(String userMobile,IDataRequestCallBack requestCallBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("userMobile",userMobile);
        Map<String, String> postHeader = new HashMap<>();
        postHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        String url = "https://www.gateway.example/app_api/forget_sms_code";
        // request type 1: POST
        submitDataRequst(1, url, map, postHeader, requestCallBack);
    }
}
