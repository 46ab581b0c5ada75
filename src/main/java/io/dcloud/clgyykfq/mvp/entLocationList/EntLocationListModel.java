/*
 * Posts a sign and timestamp pair to the entLocationList endpoint, adds the current user's token
 * as the Authorization header, and hands the reply to the callback.
 */
package io.dcloud.clgyykfq.mvp.entLocationList;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class EntLocationListModel extends BaseModel {
    public void entLocationList(String sign, String timeStamp, IDataRequestCallBack callBack) {
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("sign", sign);
        postParams.put("timeStamp", timeStamp);
        Map<String, String> headers= new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        // Only the sign and timestamp go in the body, and no enterprise id is sent.
        submitDataRequst(0,  "https://www.enterprise-platform.example/api/business/entLocationList",  postParams, headers, callBack);
    }
}
