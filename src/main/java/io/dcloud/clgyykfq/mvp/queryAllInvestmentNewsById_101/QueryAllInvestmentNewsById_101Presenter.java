/*
 * Drives one investment news request for the view: it shows the loading state, asks the model for
 * a page, and turns the reply into either a list for the view or an error message. A reply counts
 * as success only when its status reads 1, and the list is then taken from the companies field
 * nested inside result. Every ending, whether success, refused status, bad JSON or transport
 * error, tries to hide the loading state before anything else reaches the view.
 */
package io.dcloud.clgyykfq.mvp.queryAllInvestmentNewsById_101;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllInvestmentNewsById_101Presenter extends BasePresenter<QueryAllInvestmentNewsById_101View> {
    QueryAllInvestmentNewsById_101Model model = new QueryAllInvestmentNewsById_101Model();

    public void queryAllInvestmentNewsById_101(String title, String IndustryId, String pageNo, String pageSize) {
        try {
            // A failure here is only printed, so the request below is still sent.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllInvestmentNewsById_101(title, IndustryId, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                try {
                    JSONObject jsonObject = JSON.parseObject(o.toString());
                    getView().hideLoading();
                    // Comparing the text form accepts a numeric 1 and a string "1" alike, while 0,
                    // 2 or a missing status fall to the else branch.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        List<ExtendMap<String, Object>> data = ResponseParse.parseMapListData(ResponseParse.parseMapData(jsonObject.getString("result")).getString("companies"));
                        getView().queryAllInvestmentNewsById_101Success(data);
                    } else {
                        // With a non-success status and no msg, the view gets no error at all,
                        // only the hidden loading state.
                        if (jsonObject.get("msg") != null) {
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                } catch (Exception e) {
                    // Any exception from parsing or from the view is printed, and the view is told when possible.
                    e.printStackTrace();
                    // Routing the exception through the transport error path means showError
                    // receives its toString, the class name followed by any message.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    getView().hideLoading();
                    getView().showError(o.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
