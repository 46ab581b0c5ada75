/*
 * Sends the paged model enterprise query, filtered by projectName, through the inherited
 * submitDataRequst with the current user's JWT in the Authorization header; the callback gets the
 * reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllModelEnterprise_101;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllModelEnterprise_101Model extends BaseModel {

    public void queryAllModelEnterprise_101(String projectName, String pageNo, String pageSize, IDataRequestCallBack back) {
        HashMap<String, Object> params = new HashMap<>();
        // The filter key here is projectName, not title, and the request carries exactly these
        // three keys.
        params.put("projectName", projectName);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.app-server.example/api/modelEnterprise/queryAllModelEnterprise_101", params, headers, back);
    }
}
