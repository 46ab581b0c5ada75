/*
 * Requests order details for a task and order pair via QueryOrderInfoModel and delivers them to
 * QueryOrderInfoView. Loading is shown before the call and hidden in both callbacks, ahead of
 * either the parsed order map or an error text.
 */
package io.dcloud.clgyykfq.mvp.queryOrderInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryOrderInfoPresenter extends BasePresenter<QueryOrderInfoView> {

    QueryOrderInfoModel model = new QueryOrderInfoModel();

    public void queryOrderInfo(String taskId, String orderId) {
        try {
            getView().showLoading("");
        }catch (Exception e){e.printStackTrace();}
        model.queryOrderInfo(taskId, orderId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jobj = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // status must read "1" after toString; e.g. "0" with msg "x" shows x, and "0"
                    // without msg shows nothing.
                    if (jobj.get("status") != null && jobj.get("status").toString().equals("1")) {
                        // result is parsed as a single object into a map, not a list.
                        ExtendMap<String, Object> orderInfo =ResponseParse.parseMapData( jobj.getString("result"));;
                        getView().queryOrderInfoSuccess(orderInfo);
                    } else {
                        if (jobj.get("msg") != null) {
                            getView().showError(jobj.get("msg").toString());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Handing the caught exception to OnErrorReturn hides the loader again and
                    // shows the exception text.
                    OnErrorReturn(ex);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    getView().showError(response.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
