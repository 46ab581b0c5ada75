/*
 * Requests report info for one organisation and month. orgId and monthStr are sent as parameters
 * exactly as given, the current user's JWT goes in the Authorization header, and the raw reply
 * goes to the callback.
 */
package io.dcloud.clgyykfq.mvp.reportInfoByOrg;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class ReportInfoByOrgModel extends BaseModel {

    public void reportInfoByOrg(String orgId,String monthStr, IDataRequestCallBack callBack){
        HashMap<String,Object> params=new HashMap<>();
        params.put("orgId",orgId);
        params.put("monthStr",monthStr);

        Map<String,String> headerParams=new HashMap<>();
        headerParams.put("Authorization",ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://www.service.example/api/report/reportInfoByOrg",params,headerParams,callBack);
    }
}
