/*
 * Builds the paged monitor-list request from the page number, the page size and the current user's
 * enterprise id, adds the JWT Authorization header and submits it through the base model.
 */
package io.dcloud.clgyykfq.mvp.findMonitorList;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FindMonitorListModel extends BaseModel {
    /**
     * 获取监控列表
     *
     * @param pageNo   页码
     * @param pageSize 每页显示条数
     * @param callBack 回调
     */
    public void findMonitorList(String pageNo, String pageSize, IDataRequestCallBack callBack) {
        String companyId = ConfigData.getCurrentUser().getEntId();
        // A null or empty enterprise id is sent as "0", so the request always carries an entId.
        if (companyId == null || companyId.equals("")) {
            companyId = "0";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("entId", companyId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        //提交数据请求
        submitDataRequst(0, "https://backend.example/app_api/monitor/findMonitorList", params, headers, callBack);
    }
}
