/*
 * Requests an SMS login code for a mobile number. The current user's JWT is sent as the
 * Authorization header through the base model's request call.
 */
package io.dcloud.clgyykfq.mvp.login_sms_code;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class Login_sms_codeModel extends BaseModel {

    public Login_sms_codeModel() {
    }

    public void login_sms_code(String userMobile, IDataRequestCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userMobile", userMobile);
        Map<String, String> properties = new HashMap<>();
        // The token is read while the request is built, so ConfigData must already hold a current
        // user when this runs.
        properties.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(1, "https://www.service.example/service_api/login_sms_code", map, properties, callBack);

    }
}
