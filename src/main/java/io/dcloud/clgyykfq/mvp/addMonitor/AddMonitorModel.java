/*
 * Posts the caller's parameter map to the monitor addMonitor_101 endpoint with the current user's
 * JWT as the Authorization header, and passes the reply to the given callback.
 */
package io.dcloud.clgyykfq.mvp.addMonitor;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddMonitorModel extends BaseModel {

    public void addMonitor(HashMap<String, Object> params, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/monitor/addMonitor_101", params, headerMap, iDataRequestCallBack, "raw");
    }
}
