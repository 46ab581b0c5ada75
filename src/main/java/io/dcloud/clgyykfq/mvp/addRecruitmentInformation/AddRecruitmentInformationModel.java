/*
 * Submits a recruitment-information form to the service, forwarding the caller's parameter map as
 * is and sending the current user's JWT as the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.addRecruitmentInformation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddRecruitmentInformationModel extends BaseModel {
    public void addRecruitmentInformation(HashMap<String, Object> paraMap, IDataRequestCallBack callBack) {
        Map<String, String> headMap = new HashMap<>();
        // A current user must be set, because a null user makes this call throw before any request
        // is sent.
        headMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/service_api/formSubmission/addRecruitmentInformation", paraMap,headMap, callBack, "");
    }
}
