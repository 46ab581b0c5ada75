/*
 * Queries organisations by name, with the current user's JWT as the Authorization header. It
 * submits through the base model with 0 as the first argument, where the other models here pass 1.
 */
package io.dcloud.clgyykfq.mvp.orgList;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class OrgListModel extends BaseModel {

    public OrgListModel() {
    }

    public void orgList(String orgName, IDataRequestCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgName", orgName);
        Map<String, String> properties = new HashMap<>();
        // The token is read at build time, so a current user must be set in ConfigData before this
        // runs.
        properties.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0, "https://www.service.example/service_api/report/orgList", map, properties, callBack);

    }
}
