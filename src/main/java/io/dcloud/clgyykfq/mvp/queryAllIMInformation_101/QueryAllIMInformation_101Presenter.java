/*
 * Runs the paged IM-information query for a view. It shows loading, sends the request through the
 * model, and parses the JSON reply in the callback. A reply whose status text is "1" yields the
 * list stored under result.companies, which goes to the view's success method. Otherwise the
 * reply's msg, if present, is shown as an error. Transport errors and parse errors both clear
 * loading and go to showError.
 */
package io.dcloud.clgyykfq.mvp.queryAllIMInformation_101;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllIMInformation_101Presenter extends BasePresenter<QueryAllIMInformation_101View> {
    QueryAllIMInformation_101Model model = new QueryAllIMInformation_101Model();

    public void queryAllIMInformation_101(String title, String pageNo, String pageSize) {
        try {
            // A failure to show loading is printed and does not stop the query.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllIMInformation_101(title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                try {
                    JSONObject result = JSON.parseObject(o.toString());
                    getView().hideLoading();
                    // For a reply such as {"status":0} with no msg, loading is hidden and the view
                    // gets neither data nor an error.
                    if (result.get("status") != null && result.get("status").toString().equals("1")) {
                        // The result field is a JSON string that is parsed again; its companies
                        // entry becomes the list.
                        List<ExtendMap<String, Object>> data = ResponseParse.parseMapListData(ResponseParse.parseMapData(result.getString("result")).getString("companies"));
                        getView().queryAllIMInformation_101Success(data);
                    } else if (result.get("msg") != null) {
                        getView().showError(result.get("msg").toString());
                    }
                } catch (Exception e) {
                    // Failures above, parsing included, are printed and then reported to the view.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    // The loading indicator is cleared before the message is shown, and any
                    // exception from either call is only printed.
                    getView().hideLoading();
                    getView().showError(o.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
