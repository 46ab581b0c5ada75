/*
 * Sends a registration request. The caller's parameter map is passed through as given, the current
 * user's JWT goes in the Authorization header, and the callback receives the raw reply.
 */
package io.dcloud.clgyykfq.mvp.register;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class RegisterModel extends BaseModel {

    public void register(HashMap params, IDataRequestCallBack iDataRequestCallBack){
        Map<String,String> headerParams=new HashMap<>();
        headerParams.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/api/register", params, headerParams, iDataRequestCallBack);
    }
}
