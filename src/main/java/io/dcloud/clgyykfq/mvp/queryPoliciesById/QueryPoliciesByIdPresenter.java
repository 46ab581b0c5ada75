/*
 * Loads one policy by id through QueryPoliciesByIdModel and hands it to QueryPoliciesByIdView.
 * Between showing and hiding the loader, the reply is parsed as JSON and its result becomes a
 * single map, or its msg becomes an error.
 */
package io.dcloud.clgyykfq.mvp.queryPoliciesById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryPoliciesByIdPresenter extends BasePresenter<QueryPoliciesByIdView> {

    QueryPoliciesByIdModel model = new QueryPoliciesByIdModel();

    public void queryPoliciesById(String id) {
        try {
            // Wrapped so that a view failure is printed instead of aborting the request.
            getView().showLoading("");
        }catch (Exception e){e.printStackTrace();}
        model.queryPoliciesById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jobj = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // A null status or anything other than "1" is a rejection; e.g. status 2 goes
                    // to the msg branch.
                    if (jobj.get("status") != null && jobj.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> policy = ResponseParse.parseMapData(jobj.getString("result"));
                        getView().queryPoliciesByIdSuccess(policy);
                    } else {
                        if (jobj.get("msg") != null) {
                            getView().showError(jobj.get("msg").toString());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    OnErrorReturn(ex);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    // response is whatever the model passes on failure or an exception from
                    // OnSuccessReturn; both are shown via toString.
                    getView().showError(response.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
