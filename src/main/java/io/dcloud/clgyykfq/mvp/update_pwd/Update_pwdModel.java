/*
 * Sends the mobile number, current password, new password and code to update_pwd under the keys
 * mobile, passWord, newPassWord and code, with the stored user's JWT as Authorization. Values go
 * as given; this class does no checks or hashing.
 */
package io.dcloud.clgyykfq.mvp.update_pwd;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class Update_pwdModel extends BaseModel {
    public void update_pwd(String mobile, String passWord, String newPassWord, String code, IDataRequestCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("passWord", passWord);
        params.put("newPassWord", newPassWord);
        params.put("code", code);
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/update_pwd", params, head, callBack);
    }
}
