/*
 * Requests one work-news record. It puts the given id into the parameter map, adds the current
 * user's JWT as the Authorization header, and passes both to submitDataRequst. The callback
 * receives the raw reply.
 */
package io.dcloud.clgyykfq.mvp.queryWorkNewsById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryWorkNewsByIdModel extends BaseModel {

    public void  queryWorkNewsById(String id, IDataRequestCallBack callBack){
        HashMap<String,Object> params=new HashMap<>();
        params.put("id",id);

        Map<String,String> headerParams=new HashMap<>();
        headerParams.put("Authorization",ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://www.service.example/api/worknews/queryWorkNewsById",params,headerParams,callBack);
    }
}
