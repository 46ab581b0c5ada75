/*
 * Loads a user service count: the presenter shows loading, calls the model, and parses the JSON
 * reply. When status is "1", ResponseParse turns the result string into an ExtendMap for the view.
 * Other statuses show msg only if it is present. Loading is hidden before the status check, so it
 * is off in both branches.
 */
package io.dcloud.clgyykfq.mvp.getUserEntServiceCount;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class GetUserEntServiceCountPresenter extends BasePresenter<GetUserEntServiceCountView> {
   GetUserEntServiceCountModel model=new GetUserEntServiceCountModel();
    public GetUserEntServiceCountPresenter(){
    }
    public void getUserEntServiceCount(){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.getUserEntServiceCount(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object t) {
                try {
                    // Unparseable or null replies throw before hideLoading; the catch hides it and reports the error.
                    JSONObject result= JSON.parseObject(t.toString());
                    getView().hideLoading();
                    if(result.get("status")!=null&&result.get("status").toString().equals("1")){
                        // If the result cannot be parsed into a map, the exception lands in the
                        // catch below and takes the error path.
                        ExtendMap<String, Object> map= ResponseParse.parseMapData(result.getString("result"));
                        getView().getUserEntServiceCountSuccess(map);
                    }else{
                        if(result.get("msg")!=null){
                            getView().showError(result.get("msg").toString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Reuses the error path, so loading is hidden and the exception's toString
                    // text is shown, just as for a network error.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object t) {
                try {
                        // Both network errors and exceptions caught while handling the reply
                        // arrive here.
                        getView().hideLoading();
                        getView().showError(t.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
