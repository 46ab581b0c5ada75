/*
 * Sends the service-count request with no parameters and no headers, and hands the reply to the
 * caller's callback.
 */
package io.dcloud.clgyykfq.mvp.getUserEntServiceCount;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class GetUserEntServiceCountModel extends BaseModel {
    public  void getUserEntServiceCount(IDataRequestCallBack callBack){
        submitDataRequst(0, "https://www.service.example/service_api/pubClass/getUserEntServiceCount", new HashMap<>(), null, callBack);
    }
}
