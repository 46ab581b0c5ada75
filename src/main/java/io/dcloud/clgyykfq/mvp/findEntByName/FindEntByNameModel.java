/*
 * Posts a name search with page number, page size, timestamp and sign to the findEntByName
 * endpoint, with the current user's token in the Authorization header, and passes the reply to the
 * callback.
 */
package io.dcloud.clgyykfq.mvp.findEntByName;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FindEntByNameModel extends BaseModel {
    public void findEntByName(String entName, String pageNo, String pageSize, String timeStamp, String sign, IDataRequestCallBack callBack) {
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("entName", entName);
        // Paging values travel as strings, exactly as given, and nothing here checks that they are
        // numbers.
        postParams.put("pageNo", pageNo);
        postParams.put("pageSize", pageSize);
        postParams.put("timeStamp", timeStamp);
        postParams.put("sign", sign);
        Map<String, String> headers= new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0,  "https://www.enterprise-platform.example/api/business/findEntByName",  postParams, headers, callBack);
    }
}
