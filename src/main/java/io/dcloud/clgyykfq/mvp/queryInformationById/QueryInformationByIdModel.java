/*
 * Sends an authenticated request for a single information record. The given information id is
 * placed under the query key id, and the reply or failure is handed to the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryInformationById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryInformationByIdModel extends BaseModel {

    /**
     * 通过id查看information数据
     */
    public void queryInformationById(String informationId,IDataRequestCallBack callBack){
        Map<String, Object> queryMap= new HashMap<String, Object>();
        queryMap.put("id", informationId);

        Map<String, String> headersMap= new HashMap<String, String>();
        // The current user's token is looked up per call, so each request uses whoever is logged
        // in at that time.
        headersMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0,"https://www.server.example/app_api/information/queryInformationById", queryMap, headersMap, callBack);
    }
}
