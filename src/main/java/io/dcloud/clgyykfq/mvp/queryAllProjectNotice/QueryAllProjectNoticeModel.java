/*
 * Sends the paged notice query to the server. The title filter, page number and page size are the
 * request parameters, and the caller's callback receives the server's reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllProjectNotice;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllProjectNoticeModel extends BaseModel {
    public void queryAllProjectNotice(String title, String pageNo, String pageSize , IDataRequestCallBack callBack) {
        final Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> head = new HashMap<>();
        // The token is read from the current user at call time, so a user must already be set
        // before this runs.
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        super.submitDataRequst(0, "https://www.app.example/app_api/declarationNotice/queryAllProjectNotice", params, head,callBack);
    }
}
