/*
 * Fetches a random advert with no parameters through RandomAdvertModel and passes the parsed
 * result map to a RandomAdvertView. Loading is shown before the request and hidden in each
 * callback path, and failures end in showError.
 */
package io.dcloud.clgyykfq.mvp.randomAdvert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class RandomAdvertPresenter extends BasePresenter<RandomAdvertView> {

    RandomAdvertModel model=new RandomAdvertModel();

    public void randomAdvert(){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.randomAdvert(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try{
                    JSONObject jsonObject= JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Success needs status to be present and to print as "1". A missing status, or
                    // a value such as 0, falls to the msg branch.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> extendMap= ResponseParse.parseMapData(jsonObject.getString("result"));

                        getView().randomAdvertSuccess(extendMap);

                    }else{
                        // Without msg, the failed reply is dropped silently after hideLoading.
                        if(jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    // If parseObject throws, hideLoading has not run yet, so OnErrorReturn hides
                    // loading and shows the exception's text.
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
