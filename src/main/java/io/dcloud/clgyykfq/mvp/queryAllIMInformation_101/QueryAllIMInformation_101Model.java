/*
 * Builds a paged IM-information query from title, page number and page size, attaches the current
 * user's JWT token as the Authorization header, and passes everything with the callback to the
 * inherited submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryAllIMInformation_101;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllIMInformation_101Model extends BaseModel {

    public void queryAllIMInformation_101 (String title, String pageNo, String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        Map<String , Object> map = new HashMap<>();
        // All three values are put even when null, so what the server receives for a missing value
        // depends on how submitDataRequst encodes nulls.
        map.put("title", title);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        Map<String , String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,"https://www.app.example/api/iMInformation/queryAllIMInformation_101",map,mapHeader, iDataRequestCallBack);
    }
}
