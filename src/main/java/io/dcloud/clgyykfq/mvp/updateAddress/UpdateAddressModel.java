/*
 * Sends a caller-built address map to the updateAddress endpoint with the current user's JWT as
 * Authorization, and returns the reply through the callback.
 */
package io.dcloud.clgyykfq.mvp.updateAddress;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class UpdateAddressModel extends BaseModel {

    /**
     * The caller builds params; this method passes the map on without copying or checking it.
     */
    public void updateAddress(HashMap<String, Object> params, IDataRequestCallBack dataRequestCallBack) {

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        super.submitDataRequst(
                1,
                "https://www.service-one.example/api/address/updateAddress",
                params,headers,dataRequestCallBack,"raw");
    }
}
