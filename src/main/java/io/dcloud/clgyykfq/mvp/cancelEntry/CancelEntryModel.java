/*
 * Cancels one entry record on the service by its record ID, using the current user's JWT as the
 * Authorization header.
 */
package io.dcloud.clgyykfq.mvp.cancelEntry;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class CancelEntryModel extends BaseModel {
    public void cancelEntry(String recordId, IDataRequestCallBack callBack) {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("recordId", recordId);
        Map<String, String> headMap = new HashMap<>();
        // A current user must be set, or this line throws and no request is sent.
        headMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/service_api/entryInfo/cancelEntry", paraMap, headMap, callBack, "");
    }
}
