/*
 * Builds one authenticated reference query: the search key and paging strings go into a parameter
 * map, and that map, an Authorization header and the caller's callback are passed to the inherited
 * submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryAllPolicyReference;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllPolicyReferenceModel extends BaseModel {



    /**
     * 查询
     */
    public void queryAllPolicyReference(String keyString, String pageNo, String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The search key is sent under the "title" parameter name.
        params.put("title", keyString);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> header = new HashMap<>();
        // The token is read on every call from whichever user ConfigData holds.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0, "https://www.app-server.example/app_api/referenceMessage/queryAllReferenceMessage", params,header, iDataRequestCallBack);
    }
}
