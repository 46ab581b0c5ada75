/*
 * Handles deleting an address. It shows a loader, calls DelAddressModel, and reads the JSON reply.
 * Status "1" calls delAddressSuccess with the server's msg; any other status calls showError when
 * a msg is present. Exceptions while reading the reply are passed to OnErrorReturn, which hides
 * the loader and shows the error.
 */
package io.dcloud.clgyykfq.mvp.delAddress;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class DelAddressPresenter extends BasePresenter<DelAddressView> {
    DelAddressModel model = new DelAddressModel();
    public void delAddress(String id) {
        try{
            // A failure to show the loader is logged only, and the delete still proceeds.
            getView().showLoading("");
        }catch (Exception exception)
        {
            exception.printStackTrace();
        }
        model.delAddress(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try{
                    JSONObject jsonObject= JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Text comparison: a status of 1 or "1" both mean success. A reply such as
                    // {"status":0} with no msg leaves the view with nothing but the hidden loader.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1"))
                    {
                        String msg=jsonObject.getString("msg");
                        getView().delAddressSuccess(msg);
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
                    // Reuses the request-error path so the loader is hidden and the exception's
                    // text is shown.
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
