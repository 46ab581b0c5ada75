/*
 * Builds a paged message query, with title, page number and page size as string parameters plus
 * the current user's JWT token as the Authorization header, and hands both maps and the caller's
 * callback to the inherited submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryAllGeneralMessage;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllGeneralMessageModel extends BaseModel {

    public void queryAllGeneralMessage (String title, String pageNo, String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        Map<String , Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        Map<String , String> mapHeader = new HashMap<>();
        // The token is read on each call, so the next request picks up a change of current user.
        mapHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,"https://www.app.example/api/generalMessage/queryAllGeneralMessage",map,mapHeader, iDataRequestCallBack);
    }
}
