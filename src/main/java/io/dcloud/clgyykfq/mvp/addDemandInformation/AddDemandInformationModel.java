/*
 * Submits demand-information params through the inherited submitDataRequst, adding the current
 * user's JWT as the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.addDemandInformation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddDemandInformationModel extends BaseModel {

    public void addDemandInformation(HashMap<String, Object> params, IDataRequestCallBack callBack) {
        Map<String, String> headers = new HashMap<String, String>();
        // getCurrentUser() must return a user here, since its token is fetched without a null
        // check.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.app-server.example/app_api/formSubmission/addDemandInformation", params, headers, callBack, "");
    }
}
