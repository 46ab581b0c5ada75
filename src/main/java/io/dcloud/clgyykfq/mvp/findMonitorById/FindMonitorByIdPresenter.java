/*
 * Drives the single-monitor lookup: shows a loading state, asks FindMonitorByIdModel for the
 * record, then parses the JSON reply and hands the result object to the view as an ExtendMap. Both
 * the success path and the failure path hide the loading state before reporting to the view.
 */
package io.dcloud.clgyykfq.mvp.findMonitorById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class FindMonitorByIdPresenter extends BasePresenter<FindMonitorByIdView> {
    FindMonitorByIdModel model = new FindMonitorByIdModel();

    /**
     * 查看监控
     *
     * @param id id
     */
    public void findMonitorById(String id) {
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        model.findMonitorById(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject object = JSON.parseObject(result.toString());
                    /**
                     * 隐藏loading动画
                     */
                    getView().hideLoading();
                    // Only a status of "1" counts as success; any other reply shows msg if
                    // present, and with no msg the view only gets hideLoading.
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> item = ResponseParse.parseMapData(object.getString("result"));
                        getView().findMonitorByIdSuccess(item);
                    } else if (object.get("msg") != null) {
                        getView().showError(object.get("msg").toString());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A parse or view failure is routed to the error path, so the loading state is
                    // hidden and the exception text is shown.
                    OnErrorReturn(ex);
                }
            }

            @Override
            public void OnErrorReturn(Object errorM) {
                try {
                    getView().hideLoading();
                    getView().showError(errorM.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
