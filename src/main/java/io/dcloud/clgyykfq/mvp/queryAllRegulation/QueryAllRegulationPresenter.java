/*
 * Queries regulations for the attached view. It shows loading, calls the model, and in the
 * callback hides loading and delivers either the parsed list or an error message. The call returns
 * before any reply arrives.
 */
package io.dcloud.clgyykfq.mvp.queryAllRegulation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllRegulationPresenter extends BasePresenter<QueryAllRegulationView> {
    QueryAllRegulationModel model = new QueryAllRegulationModel();

    public void queryAllRegulation(String title,String pageNo,String pageSize) {
        // If showing loading throws, the error is printed and the query continues.
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryAllRegulation(
                title,
                pageNo,
                pageSize,
                new IDataRequestCallBack() {
                    @Override
                    public void OnSuccessReturn(Object response) {
                        try {
                            JSONObject info = JSON.parseObject(response.toString());
                            getView().hideLoading();
                            // Only a status whose text is exactly "1" counts as success. A missing
                            // status or any other value leads to the msg check.
                            if (!(info.get("status") == null || !info.get("status").toString().equals("1"))) {
                                // The list is read from the companies entry inside the parsed
                                // result map.
                                ExtendMap<String,Object> result = ResponseParse.parseMapData(info.getString("result"));
                                List<ExtendMap<String,Object>> companies = ResponseParse.parseMapListData(result.getString("companies"));
                                getView().queryAllRegulationSuccess(companies);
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
