/*
 * Requests one funding model by id, with the current user's JWT as the Authorization header, and
 * routes the reply or failure to the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryFundingModelById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryFundingModelByIdModel extends BaseModel {
    public void queryFundingModelById(String id, IDataRequestCallBack call_back){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> header_content = new HashMap<String, String>();
        // The token is fetched on each call, so every request carries the current user's token at
        // send time.
        header_content.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        String url_address = "https://api.example/api/fundingModel/queryFundingModelById";
        submitDataRequst(0, url_address,params, header_content,call_back);
    }
}
