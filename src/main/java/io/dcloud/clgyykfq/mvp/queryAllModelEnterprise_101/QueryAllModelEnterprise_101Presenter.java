/*
 * Runs one model enterprise request for the view: it shows loading, calls the model, and on reply
 * hands the view either a parsed list or an error message. Success requires status 1, and the list
 * comes from the companies field inside result; a refused reply shows msg only when the server
 * sent one.
 */
package io.dcloud.clgyykfq.mvp.queryAllModelEnterprise_101;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllModelEnterprise_101Presenter extends BasePresenter<QueryAllModelEnterprise_101View> {
    QueryAllModelEnterprise_101Model model = new QueryAllModelEnterprise_101Model();

    public void queryAllModelEnterprise_101(String projectName, String pageNo, String pageSize) {
        try {
            // A failure to show loading is printed and ignored, so the request still goes out.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllModelEnterprise_101(projectName, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                try {
                    JSONObject jsonObject = JSON.parseObject(o.toString());
                    getView().hideLoading();
                    // The text comparison means status 1 and "1" both succeed, while a missing
                    // status skips straight to the else branch.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // result is first read as an object, and its companies text is then parsed
                        // as the list of maps handed to the view.
                        List<ExtendMap<String, Object>> data = ResponseParse.parseMapListData(ResponseParse.parseMapData(jsonObject.getString("result")).getString("companies"));
                        getView().queryAllModelEnterprise_101Success(data);
                    } else {
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                } catch (Exception e) {
                    // Any exception from parsing or from the view is printed, then reported to the view.
                    e.printStackTrace();
                    // The exception is treated like a transport failure, so the view hides loading
                    // and shows the exception's toString.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    getView().hideLoading();
                    // If hiding loading throws here, showError is skipped and the exception is
                    // only printed.
                    getView().showError(o.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
