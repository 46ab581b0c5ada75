/*
 * Submits job information for an AddJobInformationView: loading is shown, the model sends the
 * parameters, and the JSON reply picks the view call. Only a status whose string form equals "1"
 * reaches addJobInformationSuccess with msg. Anything else shows msg as an error when present, and
 * thrown failures go through OnErrorReturn, which hides loading and shows the error's text.
 */
package io.dcloud.clgyykfq.mvp.addJobInformation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;

public class AddJobInformationPresenter extends BasePresenter<AddJobInformationView> {
    AddJobInformationModel model = new AddJobInformationModel();


    public void addJobInformation(HashMap<String, Object> params) {
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        model.addJobInformation(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // The null check comes first, so a reply without a status takes the error
                    // branch instead of throwing.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String msg = jsonObject.getString("msg");
                        getView().addJobInformationSuccess(msg);
                    } else {
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    // Failures are printed, then loading is hidden and the view gets an error for an
                    // unparseable reply.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }

            }

            @Override
            public void OnErrorReturn(Object errorMsg) {
                try {
                    getView().hideLoading();
                    // When errorMsg is the caught exception, the view sees its toString, which is
                    // the exception class followed by its message.
                    getView().showError(errorMsg.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
