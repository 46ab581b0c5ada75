/*
 * Requests the current user's collections from collection/findMyCollections with no parameters;
 * the stored user's JWT goes in the Authorization header and is read anew on each call.
 */
package io.dcloud.clgyykfq.mvp.findMyCollections;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FindMyCollectionsModel extends BaseModel {
    public void findMyCollections(IDataRequestCallBack callBack) {
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/app_api/collection/findMyCollections", new HashMap<>(), head, callBack);
    }
}
