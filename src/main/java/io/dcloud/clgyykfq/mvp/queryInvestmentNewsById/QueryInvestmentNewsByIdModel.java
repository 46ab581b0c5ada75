/*
 * Sends an authenticated request for one investment news item. The id is sent as the query
 * parameter, and the reply or failure is delivered unchanged to the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryInvestmentNewsById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryInvestmentNewsByIdModel extends BaseModel {

    /**
     * 通过id查看投资新闻
     */
    public void queryInvestmentNewsById(String id,IDataRequestCallBack callBack){
        Map<String, Object> queryMap= new HashMap<String, Object>();
        queryMap.put("id", id);

        Map<String, String> headersMap= new HashMap<String, String>();
        // The token is read at call time, so the header belongs to whichever user is current when
        // the request is made.
        headersMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0,"https://www.server.example/app_api/investmentNews/queryInvestmentNewsById", queryMap, headersMap, callBack);
    }

}
