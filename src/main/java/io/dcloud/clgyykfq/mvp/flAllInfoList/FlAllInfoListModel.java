/*
 * Sends a paged, title-filtered lookup for one info type as a GET. The Authorization header holds
 * the JWT of the user current at call time, so a current user must already be set. All four values
 * go through as strings. The raw response is handed back through the callback.
 */
package io.dcloud.clgyykfq.mvp.flAllInfoList;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FlAllInfoListModel extends BaseModel {
    public void flAllInfoList(String infoType,String title,String pageNo,String pageSize, IDataRequestCallBack requestCallBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("infoType",infoType);
        map.put("title",title);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);

        Map<String, String> postHeader = new HashMap<>();
        postHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        String url = "https://www.portal.example/flqf/wechat/allInfoList";
        // request type 0: GET
        submitDataRequst(0, url, map, postHeader, requestCallBack);
    }
}
