/*
 * Builds a paged, title-filtered query for photo slides. Title, page number and page size go into
 * a parameter map and the current user's JWT into the Authorization header. Both maps are then
 * given to the inherited submitDataRequst with the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllPhotoSlide;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取所有图片幻灯片信息
 */
public class QueryAllPhotoSlideModel extends BaseModel {

    public void queryAllPhotoSlide(String title, String pageNo, String pageSize, IDataRequestCallBack callBack) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("title", title);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);

        //设置请求头
        Map<String, String> header = new HashMap<>();
        // The token comes from whichever user is current at the time of the call.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://www.backend.example/backend_api/business/queryAllPhotoSlide",
                param, header, callBack);
    }
}
