/*
 * Builds a paged query for policy files of one type, optionally narrowed by title. Type, title,
 * page number and page size go into the parameter map, and the current user's JWT goes into the
 * Authorization header. Both maps are handed to submitDataRequst with the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllPoliciesByType;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据政策大小文件类型获取所有的政策文件
 */
public class QueryAllPoliciesByTypeModel extends BaseModel {

    public void queryAllPoliciesByType(String type, String title, String pageNo, String pageSize, IDataRequestCallBack callBack) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("type", type);
        param.put("title", title);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);

        //设置请求头
        Map<String, String> header = new HashMap<>();
        // The token is read at each call, so it belongs to the user who is current at that moment.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://www.backend.example/backend_api/policies/queryAllPoliciesByType",
                param, header, callBack);
    }
}
