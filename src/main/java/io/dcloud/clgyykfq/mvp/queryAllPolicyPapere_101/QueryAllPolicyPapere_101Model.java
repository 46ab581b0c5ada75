/*
 * Builds one authenticated policy query: the title filter and paging strings go into a parameter
 * map, and that map, a header map and the caller's callback are handed to the inherited
 * submitDataRequst, which reports back through the callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllPolicyPapere_101;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllPolicyPapere_101Model extends BaseModel {



    /**
     * 查询
     */
    public void queryAllPolicyPapere_101(String title, String pageNo, String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> header = new HashMap<>();
        // The token is read on every call, so the request carries whichever user ConfigData holds
        // at that moment.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0, "https://www.app-server.example/app_api/policies/queryAllPolicyPapere_101", params,header, iDataRequestCallBack);
    }
}
