/*
 * Sends an authenticated lookup of one business-needs record by id, reading the token from the
 * current user on each call and passing the response to the callback.
 */
package io.dcloud.clgyykfq.mvp.queryBusinessNeedsById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryBusinessNeedsByIdModel extends BaseModel {
    public void queryBusinessNeedsById(String id,IDataRequestCallBack back){
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",id);

        Map<String,String> headers=new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0, "https://www.service.example/api/businessNeeds/queryBusinessNeedsById",map,headers,back);
    }
}
