/*
 * Calls address/queryMyAddress with no parameters, sending the stored user's JWT in the
 * Authorization header, which ConfigData reads afresh on every call.
 */
package io.dcloud.clgyykfq.mvp.queryMyAddress;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryMyAddressModel extends BaseModel {
    public void queryMyAddress(IDataRequestCallBack callBack) {
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/app_api/address/queryMyAddress", new HashMap<>(), head, callBack);
    }
}
