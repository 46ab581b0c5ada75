/*
 * Builds one paged request for enterprise demands, filtered by enterprise name. The name and
 * paging values fill the parameter map, and the current user's JWT fills the Authorization header.
 * Both are passed to the inherited request method, which reports back through the callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllEnterpriseDemands;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllEnterpriseDemandsModel extends BaseModel {
    /**
     * 查询全部企业需求接口
     */
    public void queryAllEnterpriseDemands(String entName, String pageNo,String pageSize,IDataRequestCallBack iDataRequestCallBack) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("entName",entName);
        hashMap.put("pageNo",pageNo);
        // pageNo and pageSize pass through as given strings, such as "1" and "10".
        hashMap.put("pageSize",pageSize);
        Map<String,String> headerMap = new HashMap<String,String>();
        // Because the token is read on each call, it always matches the user ConfigData currently
        // holds.
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.backend.example/service_api/enterprisedemands/queryAllEnterpriseDemands", hashMap, headerMap, iDataRequestCallBack);
    }
}
