/*
 * Asks for an SMS code and reports the outcome. Status "1" gives the view a fixed success text
 * (发送成功, "sent successfully"). Any other status shows msg when it is present. A reply that cannot
 * be parsed shows a fixed failure text (发送失败) instead of the exception, and transport errors show
 * whatever text reaches OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.get_sms_code;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ResponseParse;

public class Get_sms_codePresenter extends BasePresenter<Get_sms_codeView> {
   Get_sms_codeModel model=new Get_sms_codeModel();
    public Get_sms_codePresenter(){
    }
    public void get_sms_code(String mobile){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.get_sms_code(mobile, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object t) {
                try {
                    JSONObject result= JSON.parseObject(t.toString());
                    // Loading is hidden before the status check, so both branches leave it off.
                    getView().hideLoading();
                    if(result.get("status")!=null&&result.get("status").toString().equals("1")){
                        ResponseParse.parseMapData(result.getString("result"));
                        getView().get_sms_codeSuccess("发送成功");
                    }else{
                        if(result.get("msg")!=null){
                            getView().showError(result.get("msg").toString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // The nested try keeps a missing view from throwing out of the callback.
                    try {
                        getView().hideLoading();
                        getView().showError("发送失败");
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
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
