/*
 * Sends the project report query for a single entCode, with no paging. It authorises with the
 * current user's JWT token and passes the server's reply to the given callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllProjectReport;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllProjectReportModel extends BaseModel {
    public void queryAllProjectReport(String entCode, IDataRequestCallBack callBack) {
        final Map<String, Object> params = new HashMap<>();
        params.put("entCode", entCode);
        Map<String, String> head = new HashMap<>();
        // A current user must be set, because its token is read at call time.
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        super.submitDataRequst(0, "https://www.app.example/app_api/projectReport/queryAllProjectReport", params, head,callBack);
    }
}
