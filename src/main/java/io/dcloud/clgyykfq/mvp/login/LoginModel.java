/*
 * Packs the enterprise code and password into the login request and submits it through the base
 * model, which reports back through the callback.
 */
package io.dcloud.clgyykfq.mvp.login;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class LoginModel extends BaseModel {

    public LoginModel() {
    }

    public void login(String entCode, String passWord, IDataRequestCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("entCode", entCode);
        map.put("passWord", passWord);
        // Null is passed as the header map, so no Authorization token is attached to this call.
        this.submitDataRequst(1, "https://www.service.example/service_api/login", map, null, callBack);

    }
}
