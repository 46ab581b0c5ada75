/*
 * Runs the project report query for one view. It shows the loading indicator, asks the model for
 * the reports of one entCode, and waits for the asynchronous reply. Unlike the paged queries, the
 * "result" string itself is parsed as the list of rows. Error replies hide the indicator and show
 * their text.
 */
package io.dcloud.clgyykfq.mvp.queryAllProjectReport;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllProjectReportPresenter extends BasePresenter<QueryAllProjectReportView> {
    QueryAllProjectReportModel model = new QueryAllProjectReportModel();

    public void queryAllProjectReport(String entCode) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllProjectReport(entCode, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object resultObj) {
                try {
                    // Loading is hidden before parsing, so the catch below does not hide it again.
                    getView().hideLoading();
                    JSONObject jsonObject = JSON.parseObject(resultObj.toString());
                    // Only a status of "1" counts as success. Any other status without a "msg"
                    // field leaves the view with no message.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        List<ExtendMap<String, Object>> dataList = ResponseParse.parseMapListData(jsonObject.getString("result"));
                        getView().queryAllProjectReportSuccess(dataList);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the raw reply text is shown rather than the exception,
                    // and only when a view is attached.
                    if (getView() != null) {
                        getView().showError(String.valueOf(resultObj));
                    }
                }
            }

            @Override
            public void OnErrorReturn(Object resultObj) {
                try {
                    getView().hideLoading();
                    getView().showError(resultObj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
