/*
 * Builds a filtered, paged information query from type, title, page number and page size, adds
 * industryId only when one is given, and sends it with the current user's JWT token as the
 * Authorization header through the inherited submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryAllInformation;

import android.text.TextUtils;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllInformationModel extends BaseModel {

    public void queryAllInformation (String infoType, String industryId, String title, String pageNo, String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        Map<String , Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("infoType", infoType);
        // TextUtils.isEmpty is true for both null and "", so in either case the industryId key is
        // left out of the request entirely.
        if (!TextUtils.isEmpty(industryId))
            map.put("industryId", industryId);
        Map<String , String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,"https://www.app.example/api/information/queryAllInformation",map,mapHeader, iDataRequestCallBack);
    }
}
