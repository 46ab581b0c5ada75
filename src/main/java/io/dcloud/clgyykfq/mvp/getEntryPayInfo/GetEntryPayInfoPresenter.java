/*
 * Fetches payment info for a serial number: it shows loading, calls the model, and when status is
 * "1" hands the parsed result map to the view; otherwise it shows the server's msg. Parse failures
 * take the same error path as transport errors.
 */
package io.dcloud.clgyykfq.mvp.getEntryPayInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class GetEntryPayInfoPresenter extends BasePresenter<GetEntryPayInfoView> {

    GetEntryPayInfoModel model = new GetEntryPayInfoModel();

    public void getEntryPayInfo(String serialNo, String totalAmount, String type) {

        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.getEntryPayInfo(serialNo,totalAmount,type, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject data = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Comparing the string form means a status of 1 or "1" passes, and anything
                    // else falls through to msg.
                    if (data.get("status") != null && data.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> payInfo = ResponseParse.parseMapData(data.getString("result"));
                        getView().getEntryPayInfoSuccess(payInfo);
                    } else {
                        if ((data.get("msg") != null)) {
                            getView().showError(data.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Passing the exception to OnErrorReturn hides loading and shows its text,
                    // which also covers the case where parseObject threw before hideLoading ran.
                    OnErrorReturn(e);
                }

            }

            @Override
            public void OnErrorReturn(Object error) {
                // Each view call is guarded, so a view exception is printed instead of escaping
                // the callback.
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
