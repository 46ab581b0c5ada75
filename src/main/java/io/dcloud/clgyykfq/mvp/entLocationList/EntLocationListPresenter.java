/*
 * Fetches enterprise locations: it shows loading, calls EntLocationListModel, and on a status of 1
 * maps the whole reply with Gson into a MapDataBean for the view. Other statuses call failure and,
 * when a msg is present, showError. Exceptions raised while handling the reply go to the error
 * callback, which hides loading and shows the exception text.
 */
package io.dcloud.clgyykfq.mvp.entLocationList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.bean.MapDataBean;

public class EntLocationListPresenter extends BasePresenter<EntLocationListView> {
    EntLocationListModel model = new EntLocationListModel();

    public void entLocationList(String sign, String timeStamp) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.entLocationList(sign, timeStamp, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    // fastjson is used here only to read status and msg, and the bean itself comes
                    // from Gson below.
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // The full response string is converted, not just a result field, so
                        // MapDataBean's fields are matched against the top-level reply.
                        Gson gson = new Gson();
                        //解析结构比较复杂的json字符串列表
                        MapDataBean mapDataBean= gson.fromJson(response.toString(),new TypeToken<MapDataBean>() {}.getType());
                        getView().entLocationListSuccess(mapDataBean);
                    } else {
                        // failure always receives an empty string; the server text, when there
                        // is one, goes to showError.
                        getView().failure("");
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Calling the error callback directly means the view gets the exception's
                    // toString as its message.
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
