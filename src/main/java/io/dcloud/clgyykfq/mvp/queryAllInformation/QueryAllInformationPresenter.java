/*
 * Runs the filtered information query for a view. It shows loading and passes all five filters to
 * the model. The callback parses the JSON reply and, on status "1", hands the list stored under
 * result.companies to the view's success method. Other replies show their msg if there is one.
 * Network and parse failures both hide loading and show the error text.
 */
package io.dcloud.clgyykfq.mvp.queryAllInformation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllInformationPresenter extends BasePresenter<QueryAllInformationView> {
    QueryAllInformationModel model = new QueryAllInformationModel();

    public void queryAllInformation(String infoType, String industryId, String title, String pageNo, String pageSize) {
        try {
            // Showing the loading indicator is best effort, since any exception is printed and the
            // query proceeds.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllInformation(infoType, industryId, title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                try {
                    JSONObject result = JSON.parseObject(o.toString());
                    getView().hideLoading();
                    // Only the status text "1" counts as success; a reply with another status and
                    // no msg just hides the loading indicator.
                    if (result.get("status") != null && result.get("status").toString().equals("1")) {
                        // The result field holds a JSON string that is parsed into a map, and its
                        // companies entry is parsed into the list.
                        List<ExtendMap<String, Object>> data = ResponseParse.parseMapListData(ResponseParse.parseMapData(result.getString("result")).getString("companies"));
                        getView().queryAllInformationSuccess(data);
                    } else if (result.get("msg") != null) {
                        getView().showError(result.get("msg").toString());
                    }
                } catch (Exception e) {
                    // Failures above, parsing included, are printed, then the view is told.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    // hideLoading comes first so the indicator is cleared even when showError
                    // throws, and any such exception is only printed.
                    getView().hideLoading();
                    getView().showError(o.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
