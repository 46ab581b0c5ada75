/*
 * Requests an SMS code for a mobile number. It sends the number as userMobile and the current
 * user's JWT in the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.get_sms_code;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class Get_sms_codeModel extends BaseModel {
    public  void get_sms_code(String mobile,IDataRequestCallBack callBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("userMobile", mobile);
        Map<String,String> header = new HashMap<>();
        // The token is read at call time; a null current user throws here before any request is
        // sent.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/service_api/reg_sms_code",
                map,header,callBack);
    }
}
