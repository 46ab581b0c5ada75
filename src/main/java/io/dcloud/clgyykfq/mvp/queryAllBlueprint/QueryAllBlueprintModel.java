/*
 * Requests one page of blueprints filtered by title, sending title, pageNo and pageSize as the
 * given strings and the current user's JWT token as the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.queryAllBlueprint;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllBlueprintModel extends BaseModel {
    public void queryAllBlueprint(String title, String pageNo,String pageSize, IDataRequestCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        // Uses the same submitDataRequst call and first argument as the other models in this
        // document.
        submitDataRequst(0,"https://www.app-server.example/api/blueprint/queryAllBlueprint", map, header,  back);
    }
}
