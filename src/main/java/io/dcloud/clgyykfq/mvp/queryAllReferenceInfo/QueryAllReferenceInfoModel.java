/*
 * Sends a paged reference-information query filtered by title and industry id, with the current
 * user's token as the Authorization header. The request goes through the inherited request method,
 * and the reply goes to the given callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllReferenceInfo;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllReferenceInfoModel extends BaseModel {

    /**
     * Each argument goes out under its own name.
     */
    public void queryAllReferenceInfo(String title, String industryId, String pageNo, String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("industryId", industryId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        // The current user is looked up here on each call, so a user must be signed in before this
        // method runs or no request is made.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-host.example/csqf_api/referenceInfo/queryAllReferenceInfo_101", params, headers, iDataRequestCallBack);
    }
}
