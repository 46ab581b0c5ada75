/*
 * Sends the paged job information query, filtered by station, through the inherited
 * submitDataRequst with the current user's JWT in the Authorization header; the reply goes to the
 * caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllJobInformation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllJobInformationModel extends BaseModel {

    public void queryAllJobInformation(String station, String pageNo, String pageSize, IDataRequestCallBack back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("station", station);
        params.put("pageNo", pageNo);
        // pageNo and pageSize pass through as strings unchanged, and no range is checked here.
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.app-server.example/api/intelligentManufacturing/jobInformation/queryAllJobInformation", params, headers, back);
    }
}
