/*
 * Submits business-needs params through the inherited submitDataRequst, authorizing the call with
 * the logged-in user's JWT header.
 */
package io.dcloud.clgyykfq.mvp.addBusinessNeeds;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddBusinessNeedsModel extends BaseModel {

    public void addBusinessNeeds(HashMap<String, Object> params, IDataRequestCallBack callBack) {
        Map<String, String> headers = new HashMap<String, String>();
        // The current user must be set before this call, because its token is read without a null
        // check.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.app-server.example/app_api/businessNeeds/addBusinessNeeds", params, headers, callBack, "raw");
    }
}
