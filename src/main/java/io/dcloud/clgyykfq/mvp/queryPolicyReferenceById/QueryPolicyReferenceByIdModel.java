/*
 * Submits a reference-message lookup by id to the portal API, authorised with the current user's
 * JWT, and returns the reply through the callback.
 */
package io.dcloud.clgyykfq.mvp.queryPolicyReferenceById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryPolicyReferenceByIdModel extends BaseModel {

    public void queryPolicyReferenceById(String id, IDataRequestCallBack back) {
        HashMap<String, Object> parmaMap = new HashMap();
        parmaMap.put("id", id);
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Authorization",ConfigData.getCurrentUser().getJwtToken());
        // Same request type and header shape as the other portal lookups; only the path and the id
        // differ.
        submitDataRequst(0, "https://www.portal.example/portal_api/referenceMessage/queryReferenceMessageById", parmaMap,headerMap, back);
    }
}
