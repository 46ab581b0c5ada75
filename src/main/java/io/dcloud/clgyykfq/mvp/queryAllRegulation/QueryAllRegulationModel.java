/*
 * Sends a paged regulation query filtered by title to the inherited request method, adding the
 * current user's token as the Authorization header. The reply arrives only through the given
 * callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllRegulation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllRegulationModel extends BaseModel {

    public void queryAllRegulation(String title,String pageNo,String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        // The token comes from ConfigData's current user on every call, which must therefore be
        // set first.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-host.example/csqf_api/regulation/queryAllRegulation", params, headers, iDataRequestCallBack);
    }
}
