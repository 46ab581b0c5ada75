/*
 * Calls pubClass/findZsContact with no parameters, sending the stored user's JWT as Authorization;
 * the token is read at call time, so a new login applies at once.
 */
package io.dcloud.clgyykfq.mvp.findZsContact;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FindZsContactModel extends BaseModel {
    public void findZsContact(IDataRequestCallBack callBack) {
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/app_api/pubClass/findZsContact", new HashMap<>(), head, callBack);
    }
}
