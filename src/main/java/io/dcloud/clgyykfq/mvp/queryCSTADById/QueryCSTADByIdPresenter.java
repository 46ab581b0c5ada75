/*
 * Drives the CSTAD lookup by showing loading, asking the model for the record, and mapping the
 * JSON reply to a success call with the parsed result or an error on the view. Request failures go
 * through OnErrorReturn, but an exception while handling a reply is shown straight from the catch
 * block.
 */
package io.dcloud.clgyykfq.mvp.queryCSTADById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryCSTADByIdPresenter extends BasePresenter<QueryCSTADByIdView> {

    QueryCSTADByIdModel model=new QueryCSTADByIdModel();

    public void queryCSTADById(String id){
        try {
            this.getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryCSTADById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                // Exceptions, including a non-object body, are printed and shown as an error instead
                // of reaching the request layer.
                try {
                    // Loading is hidden before parsing, so it is gone even when the body fails to
                    // parse.
                    getView().hideLoading();
                    JSONObject jsonObject= JSON.parseObject(o.toString());

                    // Status is matched as text, so 1 and "1" both succeed.
                    if (jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> result= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryCSTADByIdSuccess(result);
                    }
                    else{
                        if (jsonObject.get("msg")!=null)
                            getView().showError(jsonObject.get("msg").toString());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // The inner try stops a second failure in the view from escaping; that failure
                    // is dropped without being printed.
                    try {
                        getView().showError(e.toString());
                    }catch (Exception ignored){
                    }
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
