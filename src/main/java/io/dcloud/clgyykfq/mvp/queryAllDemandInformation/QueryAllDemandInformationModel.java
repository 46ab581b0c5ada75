/*
 * Builds one paged request for demand information filtered by title. The title and paging values
 * form the parameter map, and the current user's JWT fills the Authorization header. Both are
 * passed to the inherited request method, with the callback receiving the reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllDemandInformation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllDemandInformationModel extends BaseModel {
    /**
     * 查询全部需求数据库接口
     */
    public void queryAllDemandInformation(String title, String pageNo,String pageSize,IDataRequestCallBack iDataRequestCallBack) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("title",title);
        hashMap.put("pageNo",pageNo);
        // The paging arguments stay strings; passing "2" and "20" sends those exact texts.
        hashMap.put("pageSize",pageSize);
        Map<String,String> headerMap = new HashMap<String,String>();
        // The token is fetched per call, so a user change in ConfigData applies to the next
        // request.
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.backend.example/service_api/intelligentManufacturing/demandInformation/queryAllDemandInformation", hashMap, headerMap, iDataRequestCallBack);
    }
}
