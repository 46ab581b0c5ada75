/*
 * Retrieves one reference message by id through QueryPolicyReferenceByIdModel and passes it to
 * QueryPolicyReferenceByIdView. The loader is shown before the request; the success callback hides
 * it and either delivers the parsed result map or shows the server's msg.
 */
package io.dcloud.clgyykfq.mvp.queryPolicyReferenceById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryPolicyReferenceByIdPresenter extends BasePresenter<QueryPolicyReferenceByIdView> {

    QueryPolicyReferenceByIdModel model = new QueryPolicyReferenceByIdModel();

    public void queryPolicyReferenceById(String id) {
        try {
            getView().showLoading("");
        }catch (Exception e){e.printStackTrace();}
        model.queryPolicyReferenceById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jobj = JSON.parseObject(response.toString());
                    // The loader is hidden only after parsing succeeds; if parseObject throws, the
                    // catch path hides it instead.
                    getView().hideLoading();
                    // Accepts only status "1"; a reply of {"status":"0","msg":"not found"} shows
                    // "not found" as an error.
                    if (jobj.get("status") != null && jobj.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> reference =ResponseParse.parseMapData( jobj.getString("result"));
                        getView().queryPolicyReferenceByIdSuccess(reference);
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
                    // An exception passed here from the success path is displayed by its toString
                    // text.
                    getView().showError(response.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
