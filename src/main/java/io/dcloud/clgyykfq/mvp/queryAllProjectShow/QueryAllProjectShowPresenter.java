/*
 * Runs the project show query for one view. It shows the loading indicator, asks the model for a
 * page, and waits for the asynchronous reply. On success it parses the JSON and hands the rows to
 * the view, or shows the server's "msg". Parse failures are handled in place instead of through
 * OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.queryAllProjectShow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllProjectShowPresenter extends BasePresenter<QueryAllProjectShowView> {
    QueryAllProjectShowModel model = new QueryAllProjectShowModel();

    public void queryAllProjectShow(String title, String pageNo, String pageSize) {
        // An exception from showLoading is only printed, so the request is still sent.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllProjectShow(title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object resultObj) {
                try {
                    JSONObject jsonObject = JSON.parseObject(resultObj.toString());
                    getView().hideLoading();
                    // Only a status of "1" counts as success. Any other status without a "msg"
                    // field shows nothing after loading is hidden.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        List<ExtendMap<String, Object>> dataList = ResponseParse.parseMapListData(
                                ResponseParse.parseMapData(jsonObject.getString("result")).getString("companies"));
                        getView().queryAllProjectShowSuccess(dataList);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing may fail before hideLoading at 306 ran, so it is called again here.
                    // The raw reply text is then shown. The nested try keeps a view exception from
                    // escaping the callback.
                    try {
                        getView().hideLoading();
                        getView().showError(String.valueOf(resultObj));
                    } catch (Exception ex) {
                        ex.printStackTrace();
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
