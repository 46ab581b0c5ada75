/*
 * Builds an authenticated product lookup for one enterprise id. Only entId is sent, with no
 * paging, and it goes to the inherited submitDataRequst along with an Authorization header and the
 * caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllProductByEntId;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllProductByEntIdModel extends BaseModel {



    /**
     * 查询
     */
    public void queryAllProductByEntId(String entId, IDataRequestCallBack iDataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("entId", entId);
        Map<String, String> header = new HashMap<>();
        // The token is read on every call, so it belongs to the user ConfigData holds at that
        // moment.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0, "https://www.app-server.example/app_api/productinfor/queryAllProductByEntId", params,header, iDataRequestCallBack);
    }
}
