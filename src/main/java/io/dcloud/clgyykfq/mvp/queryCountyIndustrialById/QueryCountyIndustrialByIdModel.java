/*
 * Builds a request for one county-industrial record. The id is the only parameter and the current
 * user's JWT goes in the Authorization header. Both are passed, with the lookup URL and the
 * caller's callback, to the base model's submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryCountyIndustrialById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryCountyIndustrialByIdModel extends BaseModel {
    public void queryCountyIndustrialById(String id, IDataRequestCallBack back) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("id", id );
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/service_api/countyIndustrial/queryCountyIndustrialById", params,headers, back);
    }
}
