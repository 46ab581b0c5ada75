/*
 * Reports a click on one advert to the service by the advert's ID, using the current user's JWT as
 * the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.advertClick;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class AdvertClickModel extends BaseModel {
    public void advertClick(String advertId, IDataRequestCallBack callBack) {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("advertId", advertId);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        // Passes 0 as the first argument, as the banner request does. The submission models here
        // pass 1.
        submitDataRequst(0, "https://www.service.example/service_api/pubClass/advertClick", paraMap, headMap, callBack, "");
    }
}
