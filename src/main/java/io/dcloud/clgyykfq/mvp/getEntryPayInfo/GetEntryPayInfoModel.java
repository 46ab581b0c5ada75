/*
 * Requests payment details for an entry by posting its serial number, total amount and type, all
 * as strings. The current user's JWT goes in as Authorization. The amount is sent exactly as
 * given, so its text form is up to the caller.
 */
package io.dcloud.clgyykfq.mvp.getEntryPayInfo;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class GetEntryPayInfoModel extends BaseModel {
    public void getEntryPayInfo(String serialNo, String totalAmount, String type, IDataRequestCallBack requestCallBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("serialNo",serialNo);
        map.put("totalAmount",totalAmount);
        map.put("type",type);
        Map<String, String> postHeader = new HashMap<>();
        postHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        String url = "https://www.gateway.example/app_api/payment/getEntryPayInfo";
        // request type 1: POST
        submitDataRequst(1, url, map, postHeader, requestCallBack);
    }
}
