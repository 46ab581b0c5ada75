/*
 * Drives the paged monitor list: shows loading, calls FindMonitorListModel, and on a reply unwraps
 * result and then its companies array into a list of maps for the view. Replies whose status is
 * not "1" surface their msg as an error, and transport errors and local exceptions both end in
 * OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.findMonitorList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class FindMonitorListPresenter extends BasePresenter<FindMonitorListView> {
    FindMonitorListModel model = new FindMonitorListModel();

    /**
     * 获取监控列表
     *
     * @param pageNo   页码
     * @param pageSize 每页显示条数
     */
    public void findMonitorList(String pageNo, String pageSize) {
        // Loading is shown inside a try so that a failing view call does not stop the request from
        // being sent.
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        model.findMonitorList(pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject object = JSON.parseObject(result.toString());
                    /**
                     * 隐藏loading动画
                     */
                    getView().hideLoading();
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> data = ResponseParse.parseMapData(object.getString("result"));
                        // The list sits under the companies key of result, e.g.
                        // {"status":"1","result":{"companies":[...]}} yields one map per array
                        // element.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(data.getString("companies"));
                        getView().findMonitorListSuccess(list);
                    } else if (object.get("msg") != null) {
                        getView().showError(object.get("msg").toString());
                    }
                } catch (Exception ex) {
                    // Any exception in parsing or in the view callback is logged, then the loading
                    // is hidden and the view gets an error.
                    ex.printStackTrace();
                    OnErrorReturn(ex);
                }
            }

            @Override
            public void OnErrorReturn(Object errorM) {
                // A view failure here is only printed and does not propagate.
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
