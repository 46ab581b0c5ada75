/*
 * Runs the per-user notification query for a view. It shows loading, has the model send the
 * request, then passes the parsed rows or an error text to the view. A failure while handling a
 * reply falls through to the error path, so loading is hidden either way.
 */
package io.dcloud.clgyykfq.mvp.queryAllNotify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

/**
 * 获取用户所有通知
 */
public class QueryAllNotifyPresenter extends BasePresenter<QueryAllNotifyView> {

    QueryAllNotifyModel model = new QueryAllNotifyModel();

    public void queryAllNotify(String userId) {
        // Showing loading is best effort, and a failure here does not stop the request.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllNotify(userId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object data) {
                try {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    // Hiding loading before checking status covers all the outcomes below. A
                    // non-"1" status with no msg shows nothing further.
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> map = ResponseParse.parseMapData(jsonObject.getString("result"));
                        // The rows are read from the companies key nested in result.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(map.getString("companies"));
                        getView().queryAllNotifySuccess(list);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Passing the caught exception to OnErrorReturn hides loading and shows its
                    // text, as for a failed request.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try {
                    getView().hideLoading();
                    getView().showError(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
