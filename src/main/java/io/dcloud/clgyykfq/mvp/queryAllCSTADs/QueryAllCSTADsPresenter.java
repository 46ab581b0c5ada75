/*
 * Loads one page of title-filtered records for the view. It shows loading, asks the model for the
 * page, then on reply hides loading and either delivers the list or shows an error. View failures
 * are caught and printed, so they do not interrupt the flow.
 */
package io.dcloud.clgyykfq.mvp.queryAllCSTADs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllCSTADsPresenter extends BasePresenter<QueryAllCSTADsView> {
    QueryAllCSTADsModel model = new QueryAllCSTADsModel();

    public void queryAllCSTADs(String title, String pageNo, String pageSize) {
        try {
            // If showing the indicator throws, the error is only logged and the request below is
            // still sent.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.queryAllCSTADs(title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    getView().hideLoading();
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    // Success needs status to read "1" as text. Otherwise msg, when present, is
                    // shown as the error.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap extendMap = ResponseParse.parseMapData(jsonObject.getString("result"));
                        // The rows are read from the companies key nested inside result, the same
                        // key the other list screens use.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(extendMap.getString("companies"));
                        getView().queryAllCSTADsSuccess(list);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    // On any failure inside the success path, the raw reply text is shown instead.
                    // The nested try keeps a second failure contained.
                    e.printStackTrace();
                    try {
                        getView().showError(result.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void OnErrorReturn(Object result) {
                try {
                    getView().hideLoading();
                    getView().showError(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
