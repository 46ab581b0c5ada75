/*
 * Submits a notice-file lookup for one id to the portal API, sending the current user's JWT as the
 * Authorization header; the reply goes to the supplied callback.
 */
package io.dcloud.clgyykfq.mvp.queryNoticeFileById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryNoticeFileByIdModel extends BaseModel {

    public void queryNoticeFileById(String id, IDataRequestCallBack back) {
        HashMap<String, Object> parmaMap = new HashMap();
        parmaMap.put("id", id);
        Map<String, String> headerMap = new HashMap<String, String>();
        // A current user must be set in ConfigData before this runs.
        headerMap.put("Authorization",ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.portal.example/portal_api/noticeFile/queryNoticeFileById", parmaMap, headerMap, back);
    }
}
