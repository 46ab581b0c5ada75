/*
 * Sends one paged business-needs request, filtered by enterprise name, and reports the outcome
 * through the caller's callback rather than a return value.
 */
package io.dcloud.clgyykfq.mvp.queryAllBusinessNeeds_101;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllBusinessNeeds_101Model extends BaseModel {
    public void queryAllBusinessNeeds_101(String entName, String pageNo, String pageSize,IDataRequestCallBack dataRequestCallBack) {
        HashMap<String, Object> params=new HashMap<>();
        params.put("entName",entName);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        Map<String,String> headers=new HashMap<>();
        // The token is read from the current user each time this runs, so the request carries the
        // session active when it is built.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-api.example/service_api/businessNeeds/queryAllBusinessNeeds_101", params,headers,dataRequestCallBack);
    }
}
