/*
 * Fetches entries for a single industry. The industry id is sent under the capitalised key
 * IndustryId, and the current user's JWT token goes in the Authorization header through the
 * inherited submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryAllIndustryImacecById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllIndustryImacecByIdModel extends BaseModel {

    public void queryAllIndustryImacecById (String IndustryId, IDataRequestCallBack iDataRequestCallBack) {
        Map<String , Object> map = new HashMap<>();
        // The key keeps its capital I, so renaming it would change the request the server
        // receives.
        map.put("IndustryId", IndustryId);
        Map<String , String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,"https://www.app.example/api/industryImacec/queryAllIndustryImacecById",map,mapHeader, iDataRequestCallBack);
    }
}
