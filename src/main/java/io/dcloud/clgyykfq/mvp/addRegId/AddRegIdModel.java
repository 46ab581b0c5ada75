/*
 * Registers a push registration ID with the push service. It sends the old and new IDs with a
 * fixed project key and a platform value, using the current user's JWT for authorisation.
 */
package io.dcloud.clgyykfq.mvp.addRegId;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AddRegIdModel extends BaseModel {
    public void addRegId(String oldId, String newId, IDataRequestCallBack callBack) {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("projectKey", "YOUR_PROJECT_KEY");
        paraMap.put("oldRegId", oldId);
        paraMap.put("newRegId", newId);
        paraMap.put("platform", "Android");
        Map<String, String> headMap = new HashMap<>();
        // A current user must be set, or this line throws before the request is made.
        headMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.push.example/jgpush/addRegId", paraMap, headMap, callBack, "");
    }
}
