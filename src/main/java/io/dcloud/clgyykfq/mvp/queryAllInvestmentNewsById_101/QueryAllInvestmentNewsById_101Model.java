/*
 * Sends the paged investment news query, filtered by title and IndustryId, through the inherited
 * submitDataRequst, and leaves the reply to the callback the caller passes in.
 */
package io.dcloud.clgyykfq.mvp.queryAllInvestmentNewsById_101;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllInvestmentNewsById_101Model extends BaseModel {

    public void queryAllInvestmentNewsById_101(String title, String IndustryId, String pageNo, String pageSize, IDataRequestCallBack back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("IndustryId", IndustryId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        // The token is read from ConfigData on each call, so the header carries whoever is the
        // current user at the moment of the request.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.app-server.example/api/investmentNews/queryAllInvestmentNewsById_101", params, headers, back);
    }
}
