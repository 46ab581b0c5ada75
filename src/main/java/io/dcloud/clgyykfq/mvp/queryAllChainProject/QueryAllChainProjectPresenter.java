/*
 * Loads one page of chain projects for the view. It shows loading, calls the model, and on reply
 * either delivers the parsed list or shows an error. Success-path failures are sent through the
 * same error handler as request errors, so all error display happens in one place.
 */
package io.dcloud.clgyykfq.mvp.queryAllChainProject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllChainProjectPresenter extends BasePresenter<QueryAllChainProjectView> {
    QueryAllChainProjectModel model = new QueryAllChainProjectModel();

    public void queryAllChainProject(String title, String industryId, String pageNo, String pageSize) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.queryAllChainProject(title, industryId, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // Parsing happens before the indicator is hidden. An invalid reply therefore
                    // skips hideLoading here and relies on OnErrorReturn to clear it.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap extendMap = ResponseParse.parseMapData(jsonObject.getString("result"));
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(extendMap.getString("companies"));
                        getView().queryAllChainProjectSuccess(list);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception object itself becomes the error, so the view shows its
                    // toString, such as the exception class and message, rather than the raw
                    // reply.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object result) {
                try {
                    // Both request errors and rerouted parse failures pass through here, so the
                    // indicator is hidden in either case.
                    getView().hideLoading();
                    getView().showError(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
