/*
 * Calls appVersion/queryVersin with a fixed appName and the platform "android" as parameters, plus
 * the stored user's JWT as Authorization. The caller supplies no values; only the reply, passed to
 * the callback, varies.
 */
package io.dcloud.clgyykfq.mvp.queryVersin;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryVersionModel extends BaseModel {
    public void queryVersion(IDataRequestCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("appName", "慈利开发区");
        params.put("platform", "android");
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/app_api/appVersion/queryVersin", params, head, callBack);
    }
}
