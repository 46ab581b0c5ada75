/*
 * Sends a request for one standing-book record by its id, with the current user's JWT as the
 * Authorization header, and passes the raw reply to the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.selectStandingBookById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class SelectStandingBookByIdModel extends BaseModel {

    /**
     * The token is read from ConfigData on every call rather than kept in the model.
     */
    public void selectStandingBookById(String id, IDataRequestCallBack dataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        super.submitDataRequst(
                0,
                "https://www.service-one.example/api/standingBook/selectStandingBookById",
                 params,headers,dataRequestCallBack);
    }
}
