/*
 * Loads the service class list named in the comment below. It shows loading, calls
 * ServiceClassModel, and on a status of 1 parses result into a list of maps for the view.
 * Otherwise msg is shown as an error when present. Exceptions go to OnErrorReturn, which hides
 * loading and shows the text.
 */
package io.dcloud.clgyykfq.mvp.serviceClass;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class ServiceClassPresenter extends BasePresenter<ServiceClassView> {
    ServiceClassModel model = new ServiceClassModel();

    /**
     *  服务大类
     */
    public void serviceClass() {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the callback is passed, so what the request contains is decided inside the model.
        model.serviceClass(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {

                        // result is read as a string and handed to ResponseParse, so an absent
                        // result reaches the parser as null.
                        List<ExtendMap<String, Object>> result = ResponseParse.parseMapListData(jsonObject.getString("result"));
                        getView().serviceClassSuccess(result);
                    }else {
                        if (jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // OnErrorReturn receives the exception object itself, so the view shows its
                    // toString text.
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
