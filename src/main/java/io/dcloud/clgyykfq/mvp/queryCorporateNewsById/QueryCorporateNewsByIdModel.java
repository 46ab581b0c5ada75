/*
 * Sends an authenticated lookup of one corporate news item by id, reading the token from the
 * current user on each call and passing the response to the callback.
 */
package io.dcloud.clgyykfq.mvp.queryCorporateNewsById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryCorporateNewsByIdModel extends BaseModel {
    public void queryCorporateNewsById(String id,IDataRequestCallBack back){
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",id);

        Map<String,String> headers=new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0, "https://www.service.example/api/business/queryCorporateNewsById",map,headers,back);
    }
}
