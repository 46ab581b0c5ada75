/*
 * Sends the id of the address to delete, with the current user's JWT as the Authorization header,
 * and returns the reply through the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.delAddress;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class DelAddressModel extends BaseModel {
    public void delAddress(String id, IDataRequestCallBack iDataRequestCallBack)
    {
        HashMap<String,Object> map=new HashMap<>();
        map.put("id", id);
        Map<String,String> head=new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.app-server.example/app_api/address/delAddress", map,head, iDataRequestCallBack,"");

    }
}
