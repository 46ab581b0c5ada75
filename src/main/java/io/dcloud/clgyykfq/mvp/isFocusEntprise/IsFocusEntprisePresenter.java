/*
 * Queries isFocusEntprise for one entId and hands the raw result string to the view when status is
 * "1"; other statuses show msg when it is present. Exceptions thrown while handling the reply go
 * to OnErrorReturn, which hides loading and shows their text, the same as transport errors.
 */
package io.dcloud.clgyykfq.mvp.isFocusEntprise;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class IsFocusEntprisePresenter extends BasePresenter<IsFocusEntpriseView> {
   /**
    * One model per presenter; each call sends a new request.
    */
   IsFocusEntpriseModel model=new IsFocusEntpriseModel();
    public IsFocusEntprisePresenter(){
    }
    public void isFocusEntprise(String entId){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.isFocusEntprise(entId,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object t) {
                try {
                    // A null or non-JSON reply throws here; the catch hides loading and reports the error.
                    JSONObject result= JSON.parseObject(t.toString());
                    getView().hideLoading();
                    // The result is passed on as an unparsed string, and the view decides what it
                    // means.
                    if(result.get("status")!=null&&result.get("status").toString().equals("1")){
                        getView().isFocusEntpriseSuccess(result.getString("result"));
                    }else{
                        if(result.get("msg")!=null){
                            getView().showError(result.get("msg").toString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Routing through OnErrorReturn keeps a single place for hiding loading and
                    // showing the error.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object t) {
                try {
                        getView().hideLoading();
                        getView().showError(t.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
