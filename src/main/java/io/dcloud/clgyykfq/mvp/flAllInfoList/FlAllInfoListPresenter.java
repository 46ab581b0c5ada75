/*
 * Runs the info-list lookup for the view: it shows loading, asks the model for one page, then
 * takes result.companies out as a list of maps and passes it to the view, or reports an error.
 */
package io.dcloud.clgyykfq.mvp.flAllInfoList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class FlAllInfoListPresenter  extends BasePresenter<FlAllInfoListView> {

    FlAllInfoListModel model = new FlAllInfoListModel();

    public void flAllInfoList(String infoType,String title,String pageNo,String pageSize) {

        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback runs once the request completes; every view call inside it is wrapped so
        // that an exception is caught rather than escaping.
        model.flAllInfoList(infoType,title,pageNo,pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject data = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Success needs a non-null status whose string form is "1", so a JSON number 1
                    // or the string "1" passes, while 0 or a missing status goes to the msg
                    // branch.
                    if (data.get("status") != null && data.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> resultMap = ResponseParse.parseMapData(data.getString("result"));
                        List<ExtendMap<String,Object>> companies = ResponseParse.parseMapListData(resultMap.getString("companies"));
                        getView().flAllInfoListSuccess(companies);
                    } else {
                        // If the failure reply has no msg, the view is told nothing beyond loading
                        // being hidden.
                        if ((data.get("msg") != null)) {
                            getView().showError(data.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that is not JSON, or a missing result, ends up here and is sent to
                    // the error path, so loading is hidden and the exception text is shown.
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
