/*
 * Submits a caller-built field map to the add-monitor endpoint with the current user's JWT in the
 * Authorization header. It passes an extra "raw" argument to the base request method.
 */
package io.dcloud.clgyykfq.mvp.newAddMonitor;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class NewAddMonitorModel extends BaseModel {

    public NewAddMonitorModel() {
    }

    /**
     * mapData is sent as given, with no fields added or checked here. The token lookup requires a
     * current user in ConfigData.
     */
    public void newAddMonitor(HashMap<String, Object> mapData, IDataRequestCallBack callBack) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(1, "https://www.service.example/service_api/monitor/addMonitor_102", mapData, properties, callBack,"raw");
    }
}
