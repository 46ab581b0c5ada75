/*
 * Sends the user's mobile number and the entered code for checking, with the current user's JWT as
 * Authorization. Unlike the other models, it calls the submitDataRequst overload without a
 * trailing string argument.
 */
package io.dcloud.clgyykfq.mvp.confirm_sms_code;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class Confirm_sms_codeModel extends BaseModel {
    public void confirm_sms_code(String userMobile,String code, IDataRequestCallBack iDataRequestCallBack)
    {
        HashMap<String,Object> map=new HashMap<>();
        map.put("userMobile", userMobile);
        map.put("code", code);

        Map<String,String> head=new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(1, "https://www.app-server.example/app_api/confirm_sms_code", map,head, iDataRequestCallBack);

    }
}
