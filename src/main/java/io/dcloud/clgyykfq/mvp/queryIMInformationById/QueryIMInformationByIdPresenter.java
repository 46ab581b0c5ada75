/*
 * Drives the lookup of one IM information record for a view. It shows a loading indicator and has
 * the model send the request. On reply it parses the JSON body and either hands the parsed result
 * map to the view or shows an error. The loading indicator is hidden on every reply, and a failure
 * while handling a reply is routed into the error path.
 */
package io.dcloud.clgyykfq.mvp.queryIMInformationById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryIMInformationByIdPresenter extends BasePresenter<QueryIMInformationByIdView> {
    /**
     * One model per presenter, reused for every call.
     */
    QueryIMInformationByIdModel model = new QueryIMInformationByIdModel();
    public void  queryIMInformationById(String id){
        // Guarded so that a failure to show the indicator does not stop the request from going
        // out.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.queryIMInformationById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object object) {
                try {
                    JSONObject jsonObject= JSON.parseObject(object.toString());
                    getView().hideLoading();
                    // Status is compared as text, so a numeric 1 or the string "1" both count as
                    // success. For example, {"status":0,"msg":"not found"} shows "not found".
                    if(jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        //查询成功
                        ExtendMap<String, Object> infoList= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryIMInformationByIdSuccess(infoList);

                    }else {
                        // With no msg field the indicator is hidden but no message is shown.
                        if(jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object object) {
                try {
                    getView().hideLoading();
                    getView().showError(object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
