/*
 * Handles one major project request for the view: loading is shown, the model is called, and the
 * reply becomes either a list for the view or an error message. Unlike the other presenters here,
 * result is parsed directly as the list, with no nested field to read first.
 */
package io.dcloud.clgyykfq.mvp.queryAllMajorProject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllMajorProjectPresenter extends BasePresenter<QueryAllMajorProjectView> {
    QueryAllMajorProjectModel model = new QueryAllMajorProjectModel();

    public void queryAllMajorProject(String title, String pageNo, String pageSize) {
        try {
            // Any exception while showing the loading state is only printed, and the request is
            // made regardless.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllMajorProject(title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                try {
                    JSONObject jsonObject = JSON.parseObject(o.toString());
                    // Loading is hidden before the status is checked, so it is also hidden when
                    // the server refuses the query.
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // result must hold the list itself; a page of three projects arrives as a
                        // three-element list of maps.
                        List<ExtendMap<String, Object>> data = ResponseParse.parseMapListData(jsonObject.getString("result"));
                        getView().queryAllMajorProjectSuccess(data);
                    } else {
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                } catch (Exception e) {
                    // Any exception from parsing or from the view is printed, then reported to the view.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    getView().hideLoading();
                    // o is either the transport error from the model or the exception caught
                    // above, so showError receives its toString.
                    getView().showError(o.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
