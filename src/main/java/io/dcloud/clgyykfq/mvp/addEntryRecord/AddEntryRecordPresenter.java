/*
 * Runs the add-entry-record request for an AddEntryRecordView: loading is shown, the model sends
 * the parameters, and the JSON reply picks one view call. On status "1", the result field decides
 * between a plain success and a payment still due. Other statuses show msg when present, and
 * failures go through OnErrorReturn, which hides loading and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.addEntryRecord;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.HashMap;

public class AddEntryRecordPresenter extends BasePresenter<AddEntryRecordView> {
    AddEntryRecordModel model = new AddEntryRecordModel();


    public void addEntryRecord(HashMap<String, Object> params) {
        // Guarded so that a failing loading call still lets the request go out.
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        model.addEntryRecord(params, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Compares the string form, so both {"status":1} and {"status":"1"} count as
                    // success.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> data = ResponseParse.parseMapData(jsonObject.getString("result"));
                        // Example: an absent or empty result gives addEntryRecordSuccess(msg),
                        // while a map holding totalAmount 20 and serialNo A1 gives noPayment("20",
                        // "A1").
                        if (data == null || data.size() == 0) {
                            String msg = jsonObject.getString("msg");
                            getView().addEntryRecordSuccess(msg);
                        } else {
                            getView().noPayment(data.getString("totalAmount"), data.getString("serialNo"));
                        }
                    } else {
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing throws, hideLoading above has not run yet, so this call is what
                    // hides it.
                    OnErrorReturn(e);
                }

            }

            @Override
            public void OnErrorReturn(Object errorMsg) {

                try {
                    getView().hideLoading();
                    getView().showError(errorMsg.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
