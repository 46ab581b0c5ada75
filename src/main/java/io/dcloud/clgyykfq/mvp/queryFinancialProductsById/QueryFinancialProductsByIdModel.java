/*
 * Requests one financial product by id, with the current user's JWT in the Authorization header,
 * and hands the reply or failure to the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryFinancialProductsById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryFinancialProductsByIdModel extends BaseModel {

    public void queryFinancialProductsById(String id, IDataRequestCallBack call_back){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> header_content = new HashMap<String, String>();
        // The token is read on each call, so a token that changes after login is used by the next
        // request.
        header_content.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        String url_address = "https://api.example/api/financialProducts/queryFinancialProductsById";
        submitDataRequst(0, url_address,params, header_content,call_back);
    }

}
