/*
 * Builds a paged, title-filtered query for notice attachments. It puts title, page number and page
 * size into a parameter map and the current user's JWT into the headers. It then hands both maps
 * and the caller's callback to the inherited submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryAllNoticeFile;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询所有的政策通知附件
 */
public class QueryAllNoticeFileModel extends BaseModel {

    public void queryAllNoticeFile(String title, String pageNo, String pageSize, IDataRequestCallBack callBack) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("title", title);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);

        //设置请求头
        Map<String, String> header = new HashMap<>();
        // The token is read at each call, so the header always carries whichever user is current
        // when the query is made.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

        submitDataRequst(0, "https://www.backend.example/backend_api/noticeFile/queryAllNoticeFile",
                param, header, callBack);
    }
}
