/*
 * Posts the caller's parameter map to the pubClass addFeedback endpoint with the current user's
 * JWT, read at call time, as the Authorization header, and passes the reply to the callback.
 */
package io.dcloud.clgyykfq.mvp.addFeedback;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddFeedbackModel extends BaseModel {

    public void addFeedback(HashMap<String, Object> params, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/pubClass/addFeedback", params, headerMap, iDataRequestCallBack, "raw");
    }
}
