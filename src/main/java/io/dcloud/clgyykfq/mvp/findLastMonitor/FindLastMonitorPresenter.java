/*
 * Loads the latest monitor data for one enterprise: it shows loading, calls FindLastMonitorModel,
 * and on a status of 1 parses the result field into an ExtendMap for findLastMonitorSuccess.
 * Exceptions raised while handling the reply go to the error callback, which hides loading and
 * shows the exception text.
 */
package io.dcloud.clgyykfq.mvp.findLastMonitor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class FindLastMonitorPresenter extends BasePresenter<FindLastMonitorView> {
    FindLastMonitorModel model = new FindLastMonitorModel();

    public void findLastMonitor(String entId) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.findLastMonitor(entId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    // Loading is hidden before the status check, so each reply that parses as JSON
                    // ends the indicator whatever its status.
                    getView().hideLoading();
                    // The string "1" and numeric 1 both match through toString, and any other
                    // value takes the else branch.
                    if (jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> mapInfo= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().findLastMonitorSuccess(mapInfo);
                    }  else {
                        if (jsonObject.get("msg")!=null){
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
