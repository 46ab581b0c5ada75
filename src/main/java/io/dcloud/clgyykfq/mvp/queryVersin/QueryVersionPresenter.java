/*
 * Fetches version information with no parameters and reports it to a QueryVersionView:
 * queryVersion shows loading, asks QueryVersionModel for the data, and the callback parses the
 * JSON reply, hides loading, and then either delivers the result map or shows an error. Each view
 * call sits in a try block, so an exception from a view call is printed rather than thrown out of
 * the callback.
 */
package io.dcloud.clgyykfq.mvp.queryVersin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryVersionPresenter extends BasePresenter<QueryVersionView> {

    QueryVersionModel model=new QueryVersionModel();

    public void queryVersion(){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryVersion(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try{
                    JSONObject jsonObject=JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Success accepts status as the number 1 or the string "1", since both print
                    // as "1". Any other value, or no status at all, takes the else branch.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> extendMap= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryVersionSuccess(extendMap);

                    }else{
                        // With no msg, the view gets no error call, only the hideLoading above.
                        if(jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    // If parsing fails, hideLoading has not run yet, so OnErrorReturn hides
                    // loading and then shows the exception's text.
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
