/*
 * Requests the gyblInfomation endpoint with no parameters or headers and passes the reply to the
 * callback.
 */
package io.dcloud.clgyykfq.mvp.gyblInfomation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class GyblInfomationModel extends BaseModel {
    public  void gyblInfomation(IDataRequestCallBack callBack){
        submitDataRequst(0,"https://www.service.example/service_api"+
                "/pubClass/gyblInfomation",new HashMap<>(),null,callBack);
    }
}
