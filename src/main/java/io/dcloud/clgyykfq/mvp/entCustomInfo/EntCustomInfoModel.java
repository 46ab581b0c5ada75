/*
 * Sends one enterprise id to the entCustomInfo endpoint, with the current user's token as the
 * Authorization header, and passes the reply to the given callback.
 */
package io.dcloud.clgyykfq.mvp.entCustomInfo;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class EntCustomInfoModel extends BaseModel {
    public void entCustomInfo(String entId, IDataRequestCallBack callBack) {
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("entId", entId);
        Map<String, String> headers= new HashMap<>();
        // The token is read on each call rather than stored, so the header follows whichever user
        // is current when the request is built.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,  "https://www.enterprise-platform.example/api/pubClass/entCustomInfo",  postParams, headers, callBack);
    }
}
