/*
 * Runs the policy-by-type query for a view. It shows loading, has the model send the request, and
 * passes the view either the parsed rows or an error text. A failure while handling the reply is
 * sent on to the error path, so loading is hidden in every case.
 */
package io.dcloud.clgyykfq.mvp.queryAllPoliciesByType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

/**
 * 根据政策大小文件类型获取所有的政策文件
 */
public class QueryAllPoliciesByTypePresenter extends BasePresenter<QueryAllPoliciesByTypeView> {

    QueryAllPoliciesByTypeModel model = new QueryAllPoliciesByTypeModel();

    public void queryAllPoliciesByType(String type, String title, String pageNo, String pageSize) {
        try {
            // Showing loading is best effort, and a failure here does not block the request.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllPoliciesByType(type, title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object data) {
                try {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    // Loading is hidden before the status check, covering every branch below. A
                    // non-"1" status with no msg ends without any message.
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // Here result itself is the list of rows, with no nested key as in the
                        // other queries.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(jsonObject.getString("result"));
                        getView().queryAllPoliciesByTypeSuccess(list);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Routing the exception to OnErrorReturn hides loading and shows its text,
                    // just as a failed request does.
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
