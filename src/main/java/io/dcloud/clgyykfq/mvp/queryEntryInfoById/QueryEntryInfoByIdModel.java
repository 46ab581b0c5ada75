/*
 * Requests one entry info record by id, with the current user's JWT token in the Authorization
 * header and the raw reply passed to the callback.
 */
package io.dcloud.clgyykfq.mvp.queryEntryInfoById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryEntryInfoByIdModel extends BaseModel {

    public void queryEntryInfoById(String id, IDataRequestCallBack back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://api.service.example/api/entryInfo/queryEntryInfoById", params, headers, back);
    }

}
