/*
 * Runs the address-list request through QueryMyAddressModel and turns each reply into a view call.
 * The loader is shown before the request, and each callback path hides it before reporting either
 * the parsed rows or an error text.
 */
package io.dcloud.clgyykfq.mvp.queryMyAddress;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryMyAddressPresenter extends BasePresenter<QueryMyAddressView> {

    QueryMyAddressModel model = new QueryMyAddressModel();

    public void queryMyAddress() {
        try {
            // A view exception here is only printed, so the request is still sent.
            getView().showLoading("");
        }catch (Exception e){e.printStackTrace();}
        model.queryMyAddress(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jobj = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Only a status whose string form is "1" counts as success; a numeric 1 or the
                    // text "1" both pass, while 0 or a missing status falls to the else branch.
                    if (jobj.get("status") != null && jobj.get("status").toString().equals("1")) {
                        List<ExtendMap<String, Object>> lrows = ResponseParse.parseMapListData(jobj.getString("result"));
                        getView().queryMyAddressSuccess(lrows);
                    } else {
                        // A failed reply without msg leaves the screen with the loader hidden and
                        // no message shown.
                        if (jobj.get("msg") != null) {
                            getView().showError(jobj.get("msg").toString());
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions here are printed, then the view is told.
                    ex.printStackTrace();
                    OnErrorReturn(ex);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    getView().showError(response.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
