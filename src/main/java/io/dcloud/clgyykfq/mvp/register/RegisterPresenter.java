/*
 * Submits registration data through RegisterModel and reports the outcome to a RegisterView.
 * Failure is signalled twice, through registerFail and through showError, both when the reply is
 * rejected and when an exception occurs. Success calls registerSuccess after loading is hidden.
 */
package io.dcloud.clgyykfq.mvp.register;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ResponseParse;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    RegisterModel model=new RegisterModel();

    public void register(HashMap params){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.register(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try{
                    JSONObject jsonObject= JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // A status of 1, as a number or a string, means success.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ResponseParse.parseMapData(jsonObject.getString("result"));

                        // The success message is a fixed string, not text taken from the reply.
                        getView().registerSuccess("注册成功");

                    }else{
                        // A rejected reply without msg triggers neither registerFail nor
                        // showError.
                        if(jsonObject.get("msg")!=null){
                            getView().registerFail(jsonObject.get("msg").toString());
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try{
                    // registerFail runs first in the same try block. If it throws, hideLoading and
                    // showError are skipped and loading stays visible.
                    getView().registerFail(error.toString());
                    getView().hideLoading();
                    getView().showError(error.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
