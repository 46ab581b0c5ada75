/*
 * Queries the service list for the attached view. It shows loading and sends the request through
 * the model. On reply, the callback hides loading and passes the view either the list read
 * straight from result or an error text.
 */
package io.dcloud.clgyykfq.mvp.queryAllServiceLogo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllServiceLogoPresenter extends BasePresenter<QueryAllServiceLogoView> {
    QueryAllServiceLogoModel model = new QueryAllServiceLogoModel();

    public void queryAllServiceLogo(String businessId, String entName, String pageNo, String pageSize) {
        // A failure while showing loading is printed, and the request is still made.
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryAllServiceLogo(
                businessId,
                entName,
                pageNo,
                pageSize,
                new IDataRequestCallBack() {
                    @Override
                    public void OnSuccessReturn(Object response) {
                        try {
                            JSONObject info = JSON.parseObject(response.toString());
                            getView().hideLoading();
                            // Success means status is present and its text equals "1". Anything
                            // else shows msg when there is one.
                            if (!(info.get("status") == null || !info.get("status").toString().equals("1"))) {
                                // Here result itself is the list; unlike the other queries, there
                                // is no companies wrapper.
                                List<ExtendMap<String,Object>> queryAllServiceLogo = ResponseParse.parseMapListData(info.getString("result"));
                                getView().queryAllServiceLogoSuccess(queryAllServiceLogo);
                            } else if (info.get("msg") != null) {
                                getView().showError(info.get("msg").toString());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            OnErrorReturn(e);
                        }
                    }

                    @Override
                    public void OnErrorReturn(Object response) {
                        try {
                            getView().hideLoading();
                            getView().showError(response.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
