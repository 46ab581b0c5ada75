/*
 * Drives the standing-book detail lookup. It shows loading, asks SelectStandingBookByIdModel for
 * the record, and hands the view either a parsed map or an error text. An exception while handling
 * a reply is routed into OnErrorReturn, so loading is hidden whichever branch runs.
 */
package io.dcloud.clgyykfq.mvp.selectStandingBookById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class SelectStandingBookByIdPresenter extends BasePresenter<SelectStandingBookByIdView> {
    SelectStandingBookByIdModel model = new SelectStandingBookByIdModel();

    /**
     *  查询台账详情
     */
    public void selectStandingBookById(String id) {
        try {
            // Wrapped so that a missing or failing view does not stop the request from being sent.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.selectStandingBookById(id,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // Status is compared as text, so a numeric 1 and the string "1" both count as
                    // success. A reply without status falls to the else branch.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {

                        ExtendMap<String, Object> result = ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().selectStandingBookByIdSuccess(result);
                    }else {
                        // When status is not 1 and there is no msg, loading is hidden but the view
                        // gets no further callback.
                        if (jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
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
