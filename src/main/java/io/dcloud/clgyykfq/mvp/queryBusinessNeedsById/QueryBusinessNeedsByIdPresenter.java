/*
 * Drives the business-needs lookup by showing loading, asking the model for the record, and
 * mapping the JSON reply to a success call with the parsed result or an error on the view. Request
 * failures, and any exception while handling a reply, go through OnErrorReturn, which hides
 * loading and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.queryBusinessNeedsById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryBusinessNeedsByIdPresenter extends BasePresenter<QueryBusinessNeedsByIdView> {

    QueryBusinessNeedsByIdModel model=new QueryBusinessNeedsByIdModel();

    public void queryBusinessNeedsById(String id){
        try {
            this.getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryBusinessNeedsById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                // Exceptions from parsing or from the view are printed and reported as an error,
                // so they never reach the request layer.
                try {
                    JSONObject jsonObject= JSON.parseObject(o.toString());
                    getView().hideLoading();

                    // Status is compared as text, so 1 and "1" both count as success.
                    if (jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> result= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryBusinessNeedsByIdSuccess(result);
                    }
                    else{
                        // Without msg, the raw body is shown instead, so a reply like {"status":0}
                        // still gives the user some error text.
                        if (jsonObject.get("msg")!=null)
                            getView().showError(jsonObject.get("msg").toString());
                        else
                            getView().showError(o.toString());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Passing the exception reuses the hide-and-show path, and its toString
                    // becomes the shown message.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    getView().hideLoading();
                    getView().showError(o.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
