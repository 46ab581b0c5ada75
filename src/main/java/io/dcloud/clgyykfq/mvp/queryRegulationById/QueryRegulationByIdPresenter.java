/*
 * Drives the regulation detail screen: it shows a loader, asks the model for the record by id, and
 * turns the JSON reply into either a success call carrying the parsed result map or an error
 * message. Failures inside the success handler go to the same error handler, so a failed parse
 * still hides the loader.
 */
package io.dcloud.clgyykfq.mvp.queryRegulationById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryRegulationByIdPresenter extends BasePresenter<QueryRegulationByIdView> {
    QueryRegulationByIdModel model = new QueryRegulationByIdModel();
    //法律法规政策详情
    public void queryRegulationById(String id) {
        // A failure while showing the loader is only printed, so the request is still sent.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryRegulationById(id,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject object = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Comparing the string form accepts status as number 1 or text "1"; a missing
                    // status or any other value, such as 0, goes to the error branch.
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> datas= ResponseParse.parseMapData(object.getString("result"));
                        getView().queryRegulationByIdSuccess(datas);
                    } else {
                        // With no msg the view shows nothing, though the loader is already hidden.
                        if(object.get("msg") != null)
                        {
                            getView().showError(object.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // hideLoading runs again here because parsing can fail before the loader was
                    // hidden.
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
