/*
 * Posts the add-address params through the inherited submitDataRequst, with the current user's JWT
 * in an Authorization header.
 */
package io.dcloud.clgyykfq.mvp.addAddress;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddAddressModel extends BaseModel {

    public void addAddress(HashMap<String, Object> params, IDataRequestCallBack callBack) {
        Map<String, String> headers = new HashMap<String, String>();
        // getCurrentUser() is dereferenced without a check, so a null user throws here and no
        // request is sent.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.app-server.example/app_api/address/addAddress", params, headers, callBack, "raw");
    }
}
