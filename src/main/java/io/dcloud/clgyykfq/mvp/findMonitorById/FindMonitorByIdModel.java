/*
 * Builds the request for one monitor record: the id goes into the parameters and the current
 * user's JWT into the Authorization header, then both go to the base model's submitDataRequst with
 * the given callback.
 */
package io.dcloud.clgyykfq.mvp.findMonitorById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FindMonitorByIdModel extends BaseModel {
    /**
     * 查看监控
     *
     * @param id       id
     * @param callBack 回调
     */
    public void findMonitorById(String id, IDataRequestCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        //提交数据请求
        submitDataRequst(0, "https://backend.example/app_api/monitor/findMonitorById", params, headers, callBack);
    }
}
