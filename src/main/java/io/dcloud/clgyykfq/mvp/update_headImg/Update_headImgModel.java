/*
 * Sends the given imgPath under the key userLogo to logVisit/update_headImg, with the stored
 * user's JWT as Authorization. Only this string is sent; no file bytes are read or sent here.
 */
package io.dcloud.clgyykfq.mvp.update_headImg;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class Update_headImgModel extends BaseModel {
    public void update_headImg(String imgPath, IDataRequestCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("userLogo", imgPath);
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.service.example/app_api/logVisit/update_headImg", params, head, callBack);
    }
}
