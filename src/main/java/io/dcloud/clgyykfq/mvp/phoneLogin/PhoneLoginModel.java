/*
 * Sends the mobile number and code to phoneLogin under the keys userMobile and code; the headers
 * argument is null, so no Authorization token is attached.
 */
package io.dcloud.clgyykfq.mvp.phoneLogin;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class PhoneLoginModel extends BaseModel {
    public void phoneLogin(String userMobile, String code, IDataRequestCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userMobile", userMobile);
        map.put("code", code);
        submitDataRequst(1, "https://www.service.example/app_api/phoneLogin", map, null, callBack);
    }
}
