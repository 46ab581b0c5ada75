/*
 * Fetches one general info record by id with a GET. The JWT of the user current at call time is
 * put in the Authorization header. The raw response goes to the callback for the presenter to
 * parse.
 */
package io.dcloud.clgyykfq.mvp.generalInfoDetails;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class GeneralInfoDetailsModel extends BaseModel {
    public void generalInfoDetails(String id,IDataRequestCallBack requestCallBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        Map<String, String> postHeader = new HashMap<>();
        postHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        String url = "https://www.portal.example/monitor/general/infoDetails";
        // request type 0: GET
        submitDataRequst(0, url, map, postHeader, requestCallBack);
    }
}
