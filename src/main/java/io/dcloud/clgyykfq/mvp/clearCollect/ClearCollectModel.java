/*
 * Sends a request with no body parameters to the endpoint that removes all collection entries. The
 * current user's JWT is read at call time for the Authorization header, and the reply goes to the
 * caller's callback.
 */
package io.dcloud.clgyykfq.mvp.clearCollect;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class ClearCollectModel extends BaseModel {
    public void clearCollect(IDataRequestCallBack iDataRequestCallBack)
    {
        Map<String,String> head=new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.app-server.example/app_api/collection/removeAllCollection", new HashMap<>(),head, iDataRequestCallBack,"");

    }
}
