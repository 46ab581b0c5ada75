/*
 * Calls logVisit/getHeadImg with no parameters and the stored user's JWT in the Authorization
 * header; the callback receives the reply, and nothing is parsed here.
 */
package io.dcloud.clgyykfq.mvp.getHeadImg;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class GetHeadImgModel extends BaseModel {
    public void getHeadImg(IDataRequestCallBack callBack) {
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service.example/app_api/logVisit/getHeadImg", new HashMap<>(), head, callBack);
    }
}
