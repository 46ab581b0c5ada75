/*
 * Sends an authenticated lookup of one CSTAD record by id, reading the token from the current user
 * on each call and passing the response to the callback.
 */
package io.dcloud.clgyykfq.mvp.queryCSTADById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryCSTADByIdModel extends BaseModel {
    public void queryCSTADById(String id,IDataRequestCallBack back){
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",id);

        Map<String,String> headers=new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0,"https://www.service.example/api/CSTAD/queryCSTADById",map,headers,back);
    }
}
