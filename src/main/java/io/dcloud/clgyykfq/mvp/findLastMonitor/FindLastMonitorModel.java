/*
 * Sends an enterprise id to the findLastMonitor endpoint, with the current user's token as the
 * Authorization header, and hands the reply to the callback.
 */
package io.dcloud.clgyykfq.mvp.findLastMonitor;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FindLastMonitorModel extends BaseModel {
    public void findLastMonitor(String entId, IDataRequestCallBack callBack) {
        HashMap<String, Object> postParams = new HashMap<>();
        // The id is the only body field.
        postParams.put("entId", entId);
        Map<String, String> headers= new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,  "https://www.enterprise-platform.example/api/monitor/findLastMonitor",  postParams, headers, callBack);
    }
}
