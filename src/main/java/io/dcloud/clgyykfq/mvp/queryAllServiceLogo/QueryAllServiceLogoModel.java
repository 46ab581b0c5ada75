/*
 * Sends a paged service query by business id and entity name, with the current user's token as the
 * Authorization header, to the inherited request method. The reply goes to the supplied callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllServiceLogo;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllServiceLogoModel extends BaseModel {

    public void queryAllServiceLogo(String businessId,String entName,String pageNo,String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        // areaId is always sent, and always as an empty string; callers cannot set it.
        params.put("areaId", "");
        params.put("entName", entName);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        // A current user must exist in ConfigData, because its token is read here on each call.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-host.example/csqf_api/business/queryAllServiceLogo", params, headers, iDataRequestCallBack);
    }
}
