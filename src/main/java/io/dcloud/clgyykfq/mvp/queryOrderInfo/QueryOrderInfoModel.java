/*
 * Submits taskId and orderId to the order-info endpoint with an empty header map, so unlike the
 * portal lookups no Authorization token is sent; the callback receives the reply.
 */
package io.dcloud.clgyykfq.mvp.queryOrderInfo;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class QueryOrderInfoModel extends BaseModel {

    public void queryOrderInfo(String taskId, String orderId, IDataRequestCallBack back) {
        HashMap<String, Object> parmaMap = new HashMap();
        parmaMap.put("taskId", taskId);
        parmaMap.put("orderId", orderId);

        submitDataRequst(1, "https://www.courier.example/bms/express/queryOrderInfo", parmaMap,new HashMap<String,String>(), back);
    }
}
