/*
 * Sends an authenticated lookup of one blueprint record by id and passes the response to the
 * caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryBlueprintById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryBlueprintByIdModel extends BaseModel {
    public void  queryBlueprintById(String id,IDataRequestCallBack back){
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",id);

        Map<String,String> headers=new HashMap<>();
        // The token is read from the current user on each call rather than kept in the model.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0,"https://www.service.example/api/blueprint/queryBlueprintById",map,headers,back);
    }
}
