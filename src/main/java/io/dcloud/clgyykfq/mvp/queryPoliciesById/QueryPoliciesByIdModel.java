/*
 * Sends a policy lookup by id to the portal API with the logged-in user's JWT in the Authorization
 * header and leaves reply handling to the callback.
 */
package io.dcloud.clgyykfq.mvp.queryPoliciesById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryPoliciesByIdModel extends BaseModel {

    public void queryPoliciesById(String id, IDataRequestCallBack back) {
        HashMap<String, Object> parmaMap = new HashMap();
        parmaMap.put("id", id);
        Map<String, String> headerMap = new HashMap<String, String>();
        // getCurrentUser() must return a user here, or this line throws before any request is
        // made.
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.portal.example/portal_api/policies/queryPoliciesById", parmaMap, headerMap, back);
    }
}
