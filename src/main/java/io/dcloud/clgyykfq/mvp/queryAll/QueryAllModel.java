/*
 * Sends a search by name and field, limited to a city and region, with the current user's JWT
 * token as the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.queryAll;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

//搜索
public class QueryAllModel extends BaseModel {
    public void queryAll(String name,String field,String cityId,String regionId, IDataRequestCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("field", field);
        // The request keys are lower-case cityid and regionid, unlike the Java parameter names.
        map.put("cityid", cityId);
        map.put("regionid", regionId);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,"https://www.app-server.example/api/industrialCCG/queryAll", map, header,  back);
    }
}
