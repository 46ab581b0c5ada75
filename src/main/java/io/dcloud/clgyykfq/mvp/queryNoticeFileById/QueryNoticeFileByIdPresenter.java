/*
 * Fetches a single notice file by id through QueryNoticeFileByIdModel and reports back to
 * QueryNoticeFileByIdView. A loader is shown first; on reply it is hidden and the result object is
 * parsed into a map, or a message is shown.
 */
package io.dcloud.clgyykfq.mvp.queryNoticeFileById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryNoticeFileByIdPresenter extends BasePresenter<QueryNoticeFileByIdView> {

    QueryNoticeFileByIdModel model = new QueryNoticeFileByIdModel();

    public void queryNoticeFileById(String id) {
        try {
            // Failure to show the loader does not stop the request.
            getView().showLoading("");
        }catch (Exception e){e.printStackTrace();}
        model.queryNoticeFileById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jobj = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Success means status stringifies to "1"; a reply like
                    // {"status":1,"result":{...}} yields one map, and anything else is treated as
                    // a refusal.
                    if (jobj.get("status") != null && jobj.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> noticeFile = ResponseParse.parseMapData(jobj.getString("result"));
                        getView().queryNoticeFileByIdSuccess(noticeFile);
                    } else {
                        if (jobj.get("msg") != null) {
                            getView().showError(jobj.get("msg").toString());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Parse or view errors go through the same error path, so the view shows the
                    // exception's toString text.
                    OnErrorReturn(ex);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    getView().showError(response.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
