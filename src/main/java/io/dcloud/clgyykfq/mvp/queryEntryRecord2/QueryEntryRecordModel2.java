/*
 * Queries entryInfo/queryEntryRecord_101 with a company type, a status and paging values, all
 * passed as strings exactly as given, plus the stored user's JWT as Authorization.
 */
package io.dcloud.clgyykfq.mvp.queryEntryRecord2;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryEntryRecordModel2 extends BaseModel {
    public void queryEntryRecord(String companyType, String status, String pageNo, String pageSize, IDataRequestCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyType", companyType);
        params.put("status", status);
        // No defaults or checks are applied here: a null pageNo or pageSize is put into the map as
        // null.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/app_api/entryInfo/queryEntryRecord_101", params, head, callBack);
    }
}
