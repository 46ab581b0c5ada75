/*
 * Runs the by-industry query for a view. It shows loading, sends the request through the model,
 * and parses the JSON reply in the callback. Unlike the paged queries, a status "1" reply delivers
 * the whole result object as one map, not a list. Other replies show their msg if they have one.
 * Transport and parse failures both hide loading and show the error text.
 */
package io.dcloud.clgyykfq.mvp.queryAllIndustryImacecById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryAllIndustryImacecByIdPresenter extends BasePresenter<QueryAllIndustryImacecByIdView> {
    QueryAllIndustryImacecByIdModel model = new QueryAllIndustryImacecByIdModel();

    public void queryAllIndustryImacecById(String IndustryId) {
        try {
            // An exception from the view here is printed, and the request still goes out.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllIndustryImacecById(IndustryId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                try {
                    JSONObject result = JSON.parseObject(o.toString());
                    getView().hideLoading();
                    if (result.get("status") != null && result.get("status").toString().equals("1")) {
                        // The result field is parsed as a single JSON object; a missing or
                        // non-object result raises an exception that is routed to OnErrorReturn.
                        ExtendMap<String,Object> data = ResponseParse.parseMapData(result.getString("result"));
                        getView().queryAllIndustryImacecByIdSuccess(data);
                    } else if (result.get("msg") != null) {
                        getView().showError(result.get("msg").toString());
                    }
                } catch (Exception e) {
                    // Parse or view errors are printed, and the view is told where it still can be.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    // Clearing the loading indicator comes before showing the error, so it happens
                    // even if showError throws.
                    getView().hideLoading();
                    getView().showError(o.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
