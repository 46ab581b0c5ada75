/*
 * Drives the blueprint lookup by showing loading, asking the model for the record, then turning
 * the JSON reply into a success call with the parsed result or an error on the view. Request
 * failures, and any exception while handling a reply, end in OnErrorReturn, which hides loading
 * and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.queryBlueprintById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryBlueprintByIdPresenter extends BasePresenter<QueryBlueprintByIdView> {

    QueryBlueprintByIdModel model=new QueryBlueprintByIdModel();

    public void queryBlueprintById(String id){
        // If the view call throws, the exception is printed and the request is still sent.
        try {
            this.getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryBlueprintById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                // Any exception, including a body that is not a JSON object, is printed and
                // reported to the view here rather than thrown back into the request layer.
                try {
                    JSONObject jsonObject= JSON.parseObject(o.toString());
                    // Parsing runs before loading is hidden; if it throws, OnErrorReturn hides
                    // loading instead.
                    getView().hideLoading();

                    // Status is compared as text, so both 1 and "1" count as success; a reply like
                    // {"status":1,"result":{...}} reaches the success branch.
                    if (jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> result= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryBlueprintByIdSuccess(result);
                    }
                    else{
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
