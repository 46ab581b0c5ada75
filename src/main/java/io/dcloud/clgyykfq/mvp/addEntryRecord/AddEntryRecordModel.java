/*
 * Posts the caller's parameter map to the entryInfo addEntryRecord endpoint with the current
 * user's JWT as the Authorization header, and passes the reply to the given callback.
 */
package io.dcloud.clgyykfq.mvp.addEntryRecord;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddEntryRecordModel extends BaseModel {

    public void addEntryRecord(HashMap<String, Object> params, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, String> headerMap = new HashMap<>();
        // The token is read on every call, so each request carries the token of the user current
        // at that moment.
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/entryInfo/addEntryRecord", params, headerMap, iDataRequestCallBack, "raw");
    }
}
