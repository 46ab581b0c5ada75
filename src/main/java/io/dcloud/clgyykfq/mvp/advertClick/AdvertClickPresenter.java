/*
 * Sends an advert-click report through the model with loading shown, then passes the JSON reply to
 * the view. A reply with status "1" goes to advertClickSuccess with its msg, and one carrying only
 * a msg goes to showError. Model errors and exceptions on the success path both end in
 * OnErrorReturn, which hides loading and shows the message.
 */
package io.dcloud.clgyykfq.mvp.advertClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class AdvertClickPresenter extends BasePresenter<AdvertClickView> {
    AdvertClickModel model = new AdvertClickModel();

    public void advertClick(String advertId) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.advertClick(advertId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    // Results that cannot be parsed throw before hideLoading; the catch hides it and reports the error.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // The check compares the status's string form with "1". A reply with another
                    // status and no msg produces no visible result.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().advertClickSuccess(msg);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The view receives the exception's toString. hideLoading runs again if it
                    // already ran before the failure.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object msg) {
                try {
                    getView().hideLoading();
                    getView().showError(msg.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
