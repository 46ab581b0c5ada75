/*
 * Sends one paged request for records filtered by title, passing the outcome to the caller's
 * callback. The current user's JWT goes in the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.queryAllCSTADs;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllCSTADsModel extends BaseModel {
    public void queryAllCSTADs(String title, String pageNo, String pageSize, IDataRequestCallBack dataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        // Paging values travel as strings, exactly as the caller gives them.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-api.example/service_api/CSTAD/queryAllCSTADs", params, headers, dataRequestCallBack);
    }

}
