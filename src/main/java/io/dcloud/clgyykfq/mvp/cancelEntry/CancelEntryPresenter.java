/*
 * Cancels an entry record through the model while loading is shown. A JSON reply with status "1"
 * becomes a cancelEntrySuccess call with the reply's msg, and one with only a msg becomes an
 * error. Exceptions on the success path go to OnErrorReturn, so the view still gets an error.
 */
package io.dcloud.clgyykfq.mvp.cancelEntry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class CancelEntryPresenter extends BasePresenter<CancelEntryView> {
    CancelEntryModel model = new CancelEntryModel();

    public void cancelEntry(String recordId) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.cancelEntry(recordId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // The string form of status must be exactly "1". A failing status without msg
                    // shows nothing beyond hiding loading.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().cancelEntrySuccess(msg);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception's toString becomes the error text, and hideLoading may be
                    // called a second time.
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
