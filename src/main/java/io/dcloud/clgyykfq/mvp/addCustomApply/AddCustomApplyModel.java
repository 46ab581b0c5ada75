/*
 * Sends the custom-apply params to its endpoint through the inherited submitDataRequst, with an
 * Authorization header taken from the current user's JWT.
 */
package io.dcloud.clgyykfq.mvp.addCustomApply;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddCustomApplyModel extends BaseModel {

    public void addCustomApply(HashMap<String, Object> params, IDataRequestCallBack callBack) {
        Map<String, String> headers = new HashMap<String, String>();
        // The token is read from getCurrentUser() directly, so a null user throws before the
        // request.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.app-server.example/app_api/pubClass/addCustomApply", params, headers, callBack, "raw");
    }
}
