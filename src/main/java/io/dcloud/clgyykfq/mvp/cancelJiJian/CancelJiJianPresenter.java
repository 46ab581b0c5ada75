/*
 * Runs the cancel action. It shows the view's loader, asks CancelJiJianModel to send the request,
 * then reads the JSON reply and calls either cancelJiJianSuccess or showError. If handling the
 * reply throws, the exception goes down the same error path as a failed request, so the loader is
 * hidden whether or not the reply parses.
 */
package io.dcloud.clgyykfq.mvp.cancelJiJian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class CancelJiJianPresenter extends BasePresenter<CancelJiJianView> {
    CancelJiJianModel model = new CancelJiJianModel();
    public void cancelJiJian(String taskId, String orderId) {
        try{
            // An exception from showing the loader is only logged, so the request below is still
            // sent.
            getView().showLoading("");
        }catch (Exception exception)
        {
            exception.printStackTrace();
        }
        model.cancelJiJian(taskId, orderId , new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try{
                    JSONObject jsonObject= JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // status is compared as text, so a numeric 1 and the string "1" both count as
                    // success. For example, {"status":1,"msg":"ok"} calls
                    // cancelJiJianSuccess("ok"), while {"status":0} with no msg only hides the
                    // loader.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1"))
                    {
                        String msg=jsonObject.getString("msg");
                        getView().cancelJiJianSuccess(msg);
                    }
                    else
                    {
                        if(jsonObject.get("msg")!=null)
                            getView().showError(jsonObject.get("msg").toString());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // A parse failure lands here before hideLoading runs, and OnErrorReturn then
                    // hides the loader and shows the exception's text.
                    OnErrorReturn(e);
                }
            }
            @Override
            public void OnErrorReturn(Object error) {
                try{
                    getView().hideLoading();
                    getView().showError(error.toString());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
