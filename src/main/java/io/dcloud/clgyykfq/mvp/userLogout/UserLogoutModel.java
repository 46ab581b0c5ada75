/*
 * Sends the logout request to logVisit/userLogout with an empty parameter map and the stored
 * user's JWT as Authorization; the token is read at call time.
 */
package io.dcloud.clgyykfq.mvp.userLogout;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class UserLogoutModel extends BaseModel {
    public void userLogout(IDataRequestCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/logVisit/userLogout", params, head, callBack);
    }
}
