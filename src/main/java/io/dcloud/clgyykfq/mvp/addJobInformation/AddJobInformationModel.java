/*
 * Sends the caller's parameter map to the formSubmission addJobInformation endpoint with the
 * current user's JWT as the Authorization header. Unlike the other models here, it passes an empty
 * final argument instead of "raw".
 */
package io.dcloud.clgyykfq.mvp.addJobInformation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddJobInformationModel extends BaseModel {

    public void addJobInformation(HashMap<String, Object> params, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/formSubmission/addJobInformation", params, headerMap, iDataRequestCallBack, "");
    }
}
