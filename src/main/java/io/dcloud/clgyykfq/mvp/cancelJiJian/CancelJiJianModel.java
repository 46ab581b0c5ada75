/*
 * Builds the cancel request for one task and order, with an empty cancelMsg and the current user's
 * JWT as the Authorization header. It hands both maps to the inherited submitDataRequst, and the
 * reply reaches the caller only through the given callback.
 */
package io.dcloud.clgyykfq.mvp.cancelJiJian;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class CancelJiJianModel extends BaseModel {
    public void cancelJiJian(String taskId, String orderId , IDataRequestCallBack iDataRequestCallBack)
    {
        HashMap<String,Object> map=new HashMap<>();
        map.put("taskId", taskId);
        map.put("orderId", orderId);
        map.put("cancelMsg", "");
        Map<String,String> head=new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.logistics-service.example/bms/express/cancelJiJian", map,head, iDataRequestCallBack,"");

    }
}
