/*
 * Runs one enterprise-demands lookup: loading is shown, the model fetches the record, and the JSON
 * reply is parsed. A status of "1" turns the result field into an ExtendMap for
 * queryEnterpriseDemandsByIdSuccess. Every non-success reply reaches the view, as the server's msg
 * or, when msg is absent, the raw response text.
 */
package io.dcloud.clgyykfq.mvp.queryEnterpriseDemandsById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryEnterpriseDemandsByIdPresenter extends BasePresenter<QueryEnterpriseDemandsByIdView> {
    QueryEnterpriseDemandsByIdModel model = new QueryEnterpriseDemandsByIdModel();

    public void queryEnterpriseDemandsById(String id) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryEnterpriseDemandsById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                // Parse and view errors are printed, then the view is told.
                try {
                    // Loading is hidden before parsing, so it is hidden even when the reply is not
                    // valid JSON; OnErrorReturn then hides it a second time.
                    getView().hideLoading();
                    JSONObject res = JSON.parseObject(response.toString());
                    if (res.get("status") != null && res.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> map = ResponseParse.parseMapData(res.getString("result"));
                        getView().queryEnterpriseDemandsByIdSuccess(map);
                    } else {
                        if (res.get("msg") != null) {
                            getView().showError(res.get("msg").toString());
                        } else {
                            // Falls back to the whole reply text, so a reply such as
                            // {"status":"0"} is shown as it is.
                            getView().showError(response.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
