/*
 * Drives the corporate news lookup by showing loading, asking the model for the item, and mapping
 * the JSON reply to a success call with the parsed result or an error on the view. Request
 * failures, and any exception while handling a reply, end in OnErrorReturn, which hides loading
 * and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.queryCorporateNewsById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryCorporateNewsByIdPresenter extends BasePresenter<QueryCorporateNewsByIdView> {

    QueryCorporateNewsByIdModel model=new QueryCorporateNewsByIdModel();

    public void queryCorporateNewsById(String id){
        try {
            this.getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryCorporateNewsById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                // Exceptions from parsing or from the view are printed and reported to the view
                // rather than thrown to the request layer.
                try {
                    JSONObject jsonObject= JSON.parseObject(o.toString());
                    // Parsing comes before loading is hidden; if it throws, OnErrorReturn hides
                    // loading instead.
                    getView().hideLoading();

                    // Status is compared as text, so 1 and "1" both reach the success branch.
                    if (jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> result= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryCorporateNewsByIdSuccess(result);
                    }
                    else{
                        // When msg is absent, loading is hidden and no message is shown.
                        if (jsonObject.get("msg")!=null)
                            getView().showError(jsonObject.get("msg").toString());
                    }
                }catch (Exception e){
                    e.printStackTrace();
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
