/*
 * Runs the photo-slide query for a view. It shows loading, asks the model to send the request,
 * then gives the view either the parsed rows or an error message. Any failure while handling a
 * reply is rerouted to the error path, so loading ends hidden on every outcome.
 */
package io.dcloud.clgyykfq.mvp.queryAllPhotoSlide;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

/**
 * 获取所有图片幻灯片信息
 */

public class QueryAllPhotoSlidePresenter extends BasePresenter<QueryAllPhotoSlideView>{

    QueryAllPhotoSlideModel model = new QueryAllPhotoSlideModel();

    public void queryAllPhotoSlide(String title, String pageNo, String pageSize) {
        // A failure to show loading is printed and the request goes ahead anyway.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllPhotoSlide(title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object data) {
                try {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    // Loading is hidden before the status check so that each branch below leaves
                    // it hidden. A status other than "1" with no msg produces no message.
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> map = ResponseParse.parseMapData(jsonObject.getString("result"));
                        // Unlike the other queries here, the slide rows are read from the demands
                        // key inside result.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(map.getString("demands"));
                        getView().queryAllPhotoSlideSuccess(list);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or view failure takes the same path as a failed request: loading
                    // hidden, then the exception's text shown.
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
