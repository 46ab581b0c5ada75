/*
 * Requests one page of businesses filtered by enterprise name, sending entName, pageNo and
 * pageSize with the current user's JWT token as the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.queryAllBusinessByVideo;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllBusinessByVideoModel extends BaseModel {
    public void queryAllBusinessByVideo(String entName, String pageNo,String pageSize, IDataRequestCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("entName", entName);
        // Paging values pass through as strings exactly as the caller gives them, with no checking
        // or conversion here.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,"https://www.app-server.example/api/business/queryAllBusinessByVideo", map, header,  back);
    }
}
