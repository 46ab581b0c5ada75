/*
 * Posts the caller's parameter map to the financingNeeds addFinancingNeeds endpoint with the
 * current user's JWT, read at call time, as the Authorization header; the reply goes to the
 * callback.
 */
package io.dcloud.clgyykfq.mvp.addFinancingNeeds;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddFinancingNeedsModel extends BaseModel {

    public void addFinancingNeeds(HashMap<String, Object> params, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/financingNeeds/addFinancingNeeds", params, headerMap, iDataRequestCallBack, "raw");
    }
}
