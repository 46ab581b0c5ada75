/*
 * Requests one financial express record by id. The id is the only parameter, the current user's
 * JWT token goes in the Authorization header, and the unparsed reply is passed to the callback.
 */
package io.dcloud.clgyykfq.mvp.queryFinancialExpressById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryFinancialExpressByIdModel extends BaseModel {

    public void queryFinancialExpressById(String id, IDataRequestCallBack back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://api.service.example/api/financialExpress/queryFinancialExpressById", params, headers,
                back);
    }

}
