/*
 * Builds the standing-book list request for one industry: the industry id becomes the only
 * parameter, the current user's JWT goes into the Authorization header, and the base model's
 * submitDataRequst sends it with the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.findStandingBookList;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class FindStandingBookListModel extends BaseModel {
    /**
     * 获取台账列表
     *
     * @param industryId 行业ID
     * @param callBack   回调
     */
    public void findStandingBookList(String industryId, IDataRequestCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryId", industryId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        //提交数据请求
        submitDataRequst(0, "https://backend.example/app_api/standingBook/findStandingBookList", params, headers, callBack);
    }
}
