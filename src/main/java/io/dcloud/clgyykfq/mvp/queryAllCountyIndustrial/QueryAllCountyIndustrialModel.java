/*
 * Builds one paged request for the county-industrial list. The county name and paging values go
 * into a parameter map, and the current user's JWT goes into an Authorization header. Both are
 * passed to the inherited request method, which answers through the supplied callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllCountyIndustrial;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllCountyIndustrialModel extends BaseModel {
    /**
     * 查询全部行业数据库接口
     */
    public void queryAllCountyIndustrial(String countyName, String pageNo,String pageSize,IDataRequestCallBack iDataRequestCallBack) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("countyName",countyName);
        hashMap.put("pageNo",pageNo);
        // pageNo and pageSize are sent as the strings given, so a caller passing "1" and "10"
        // sends exactly those texts.
        hashMap.put("pageSize",pageSize);
        Map<String,String> headerMap = new HashMap<String,String>();
        // The token is read on every call, so it belongs to whichever user ConfigData holds at
        // that moment.
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.backend.example/service_api/countyIndustrial/queryAllCountyIndustrial", hashMap, headerMap, iDataRequestCallBack);
    }
}
