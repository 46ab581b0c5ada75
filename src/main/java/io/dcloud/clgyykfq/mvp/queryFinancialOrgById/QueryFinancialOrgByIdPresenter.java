/*
 * Runs the organisation lookup for a screen. It shows loading, calls the model, then turns the
 * JSON reply into either a result map for the success callback or an error message. Failures in
 * parsing or in the view's handlers go through the error path, which also clears loading.
 */
package io.dcloud.clgyykfq.mvp.queryFinancialOrgById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryFinancialOrgByIdPresenter extends BasePresenter<QueryFinancialOrgByIdView> {
    QueryFinancialOrgByIdModel model = new QueryFinancialOrgByIdModel();

    public void queryFinancialOrgById(String id) {
        // If showLoading fails, the failure is only printed and the request still goes out.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryFinancialOrgById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object dataObj) {
                try {
                    // Parsing runs before hideLoading; an unparsable body is printed, then the view
                    // is told.
                    JSONObject jsonObject = JSON.parseObject(dataObj.toString());
                    getView().hideLoading();
                    // Status is compared as text, so both 1 and "1" count as success. For example,
                    // {"status":"0","msg":"x"} moves on to the msg branch.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> resultData = ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryFinancialOrgByIdSuccess(resultData);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }

            }

            @Override
            public void OnErrorReturn(Object errorObj) {
                try {
                    getView().hideLoading();
                    getView().showError(errorObj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
