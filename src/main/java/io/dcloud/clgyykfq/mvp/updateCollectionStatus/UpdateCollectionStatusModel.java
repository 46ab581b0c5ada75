/*
 * Sends a collection-status change for one item, identified by infoId and infoType along with its
 * title. The request carries the current user's JWT as Authorization, and the reply goes to the
 * callback.
 */
package io.dcloud.clgyykfq.mvp.updateCollectionStatus;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class UpdateCollectionStatusModel extends BaseModel {

    /**
     * All four values are put into the map exactly as given; this method does not check what
     * status holds.
     */
    public void updateCollectionStatus(String infoId, String infoType, String status, String title, IDataRequestCallBack dataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("infoType", infoType);
        params.put("status", status);
        params.put("title", title);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        super.submitDataRequst(
                1,
                "https://www.service-one.example/api/collection/updateCollectionStatus",
                params,headers,dataRequestCallBack);
    }
}
