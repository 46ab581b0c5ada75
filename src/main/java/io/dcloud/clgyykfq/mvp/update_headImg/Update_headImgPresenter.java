/*
 * Drives a head image update: it shows loading, hands imgPath to the model, then parses the JSON
 * reply. When status is 1 it calls update_headImgSuccess with msg; otherwise it calls showError.
 * Errors raised while parsing or calling the view go to OnErrorReturn, which hides loading and
 * shows the error text.
 */
package io.dcloud.clgyykfq.mvp.update_headImg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class Update_headImgPresenter extends BasePresenter<Update_headImgView> {
    Update_headImgModel model = new Update_headImgModel();

    public void update_headImg(String imgPath) {
        try {
            // A failing showLoading is only logged, so the request is still sent.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.update_headImg(imgPath, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // status is compared as text, so both 1 and "1" pass. A reply such as
                    // {"status":0} with no msg hides loading and calls nothing else.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        getView().update_headImgSuccess(jsonObject.getString("msg"));
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try {
                    getView().hideLoading();
                    getView().showError(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
