/*
 * Sends one paged news request, filtered by industry id and enterprise name and carrying an extra
 * reserved value, to the caller's callback. The current user's JWT is the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.queryAllCorporateNews;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllCorporateNewsModel extends BaseModel {
    public void queryAllCorporateNews(String industryId, String entName, String reserved, String pageNo, String pageSize, IDataRequestCallBack dataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // This key is spelled IndustryId with a capital I, unlike the camel-case keys around it.
        params.put("IndustryId", industryId);
        params.put("entName", entName);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // reserved is third in the argument list but sits in an unordered HashMap, so its position
        // here does not matter.
        params.put("reserved", reserved);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-api.example/service_api/business/queryAllCorporateNews", params, headers, dataRequestCallBack);
    }
}
