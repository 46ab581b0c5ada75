/*
 * Loads a work-news record by id for a QueryWorkNewsByIdView. queryWorkNewsById shows loading and
 * passes the id to QueryWorkNewsByIdModel. The callback turns the JSON reply into either a result
 * map for the view or an error message. Each view call is guarded, so an exception from a view
 * call is printed rather than thrown.
 */
package io.dcloud.clgyykfq.mvp.queryWorkNewsById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryWorkNewsByIdPresenter extends BasePresenter<QueryWorkNewsByIdView> {
    
    
    QueryWorkNewsByIdModel model=new QueryWorkNewsByIdModel();

    public void queryWorkNewsById(String id){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryWorkNewsById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try{
                    JSONObject jsonObject= JSON.parseObject(response.toString());
                    // hideLoading runs only after the body parses as JSON. A parse exception goes
                    // to the catch, which hides loading and shows the error.
                    getView().hideLoading();
                    // Status 1, as a number or a string, counts as success. For example,
                    // {"status":1,"result":{...}} sends the parsed result map to the view.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> extendMap= ResponseParse.parseMapData(jsonObject.getString("result"));

                        getView().queryWorkNewsByIdSuccess(extendMap);

                    }else{
                        // A failed reply without msg ends with loading hidden and nothing else
                        // shown.
                        if(jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    // Reuses the error path, so a failure in parsing or in the view calls above
                    // ends as showError with the exception's text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try{
                    getView().hideLoading();
                    getView().showError(error.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
