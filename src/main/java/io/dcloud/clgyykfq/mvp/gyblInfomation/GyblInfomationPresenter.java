/*
 * Loads the gyblInfomation text for the view. Status "1" passes the result string to
 * gyblInfomationSuccess. Another status that carries a msg both shows it and passes it to
 * gyblInfomationFail, so the view can react. A reply that cannot be parsed calls
 * gyblInfomationFail with a fixed text (错误, "error") rather than showError.
 */
package io.dcloud.clgyykfq.mvp.gyblInfomation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class GyblInfomationPresenter extends BasePresenter<GyblInfomationView> {
   /**
    * Assigned in the constructor, so it is ready before any request is made.
    */
   GyblInfomationModel model;
    public GyblInfomationPresenter(){
        model=new GyblInfomationModel();
    }
    public void gyblInfomation(){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.gyblInfomation(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object t) {
                try {
                    JSONObject result= JSON.parseObject(t.toString());
                    getView().hideLoading();
                    if(result.get("status")!=null&&result.get("status").toString().equals("1")){
                        getView().gyblInfomationSuccess(result.getString("result"));
                    }else{
                        if(result.get("msg")!=null){
                            getView().showError(result.get("msg").toString());
                            getView().gyblInfomationFail(result.get("msg").toString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    getView().gyblInfomationFail("错误");
                }
            }

            @Override
            public void OnErrorReturn(Object t) {
                try {
                        // Transport errors hide loading and show the text but do not call
                        // gyblInfomationFail.
                        getView().hideLoading();
                        getView().showError(t.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
