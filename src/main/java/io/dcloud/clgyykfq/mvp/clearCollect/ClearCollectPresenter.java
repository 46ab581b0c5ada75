/*
 * Drives clearing of the collection. It shows a loader, calls ClearCollectModel, and maps the JSON
 * reply to clearCollectSuccess when status is "1" or to showError otherwise. Request errors and
 * exceptions thrown while reading the reply both end in OnErrorReturn, which hides the loader and
 * shows the error text.
 */
package io.dcloud.clgyykfq.mvp.clearCollect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class ClearCollectPresenter extends BasePresenter<ClearCollectView> {
    ClearCollectModel model = new ClearCollectModel();
    public void clearCollect() {
        try{
            // Only logged, so a loader problem never stops the request.
            getView().showLoading("");
        }catch (Exception exception)
        {
            exception.printStackTrace();
        }
        model.clearCollect(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try{
                    JSONObject jsonObject= JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Works for both status 1 and "1", since toString() is compared. A non-success
                    // reply without msg shows nothing beyond hiding the loader.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1"))
                    {
                        String msg=jsonObject.getString("msg");
                        getView().clearCollectSuccess(msg);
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
                    // Routes parse or view exceptions into the normal error display, so the loader
                    // set above does not stay visible.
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
