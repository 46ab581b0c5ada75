/*
 * Sends entId to the isFocusEntprise endpoint as its only parameter, with the current user's JWT
 * in the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.isFocusEntprise;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class IsFocusEntpriseModel extends BaseModel {
    public  void isFocusEntprise(String entId,IDataRequestCallBack callBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("entId", entId);
        Map<String,String> header = new HashMap<>();
        // The token is read on each call, so the current session is used; a null current user
        // throws here.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/service_api/monitor/isFocusEntprise",
                map,header,callBack);
    }
}
