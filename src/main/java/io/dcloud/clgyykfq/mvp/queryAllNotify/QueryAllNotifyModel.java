/*
 * Requests every notification for one user. The user id is the only parameter, and the current
 * user's JWT goes into the Authorization header. Both maps go to submitDataRequst with the
 * caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllNotify;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户所有通知
 */
public class QueryAllNotifyModel extends BaseModel {

    public void queryAllNotify(String userId, IDataRequestCallBack callBack) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("userId", userId);

        //设置请求头
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://www.backend.example/backend_api/usernotify/queryAllNotify",
                param, header, callBack);
    }
}
