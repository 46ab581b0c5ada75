/*
 * Sends one paged request for chain projects, filtered by title and industry id, and gives the
 * outcome to the caller's callback. The current user's JWT is the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.queryAllChainProject;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllChainProjectModel extends BaseModel {
    public void queryAllChainProject(String title, String industryId, String pageNo, String pageSize, IDataRequestCallBack dataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        // industryId is passed through unchanged as a string, so an empty or null value goes to
        // the server as given.
        params.put("industryId", industryId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-api.example/service_api/majorProject/queryAllChainProject_101", params, headers, dataRequestCallBack);
    }

}
