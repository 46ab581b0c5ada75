/*
 * Runs the paged general-message query for a view. The public method shows a loading indicator,
 * asks the model to send the request, and the anonymous callback parses the JSON reply. A status
 * of "1" sends the list under result.companies to the view's success method. Any other reply shows
 * its msg, if it has one. Network errors and parse errors both end in hideLoading followed by
 * showError.
 */
package io.dcloud.clgyykfq.mvp.queryAllGeneralMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllGeneralMessagePresenter extends BasePresenter<QueryAllGeneralMessageView> {
    /**
     * One model per presenter; it keeps no state between calls, so overlapping queries each get
     * their own callback.
     */
    QueryAllGeneralMessageModel model = new QueryAllGeneralMessageModel();

    public void queryAllGeneralMessage(String title, String pageNo, String pageSize) {
        try {
            // An exception from the view here is only printed, and the request is still sent.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllGeneralMessage(title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object o) {
                try {
                    JSONObject result = JSON.parseObject(o.toString());
                    getView().hideLoading();
                    // Status is compared as text, so both numeric 1 and string "1" match; a reply
                    // with another status and no msg hides the loading indicator and shows nothing
                    // else.
                    if (result.get("status") != null && result.get("status").toString().equals("1")) {
                        // Two-step parse: the result field is read as a JSON string into a map,
                        // then that map's companies entry is parsed into the list of records.
                        List<ExtendMap<String, Object>> data = ResponseParse.parseMapListData(ResponseParse.parseMapData(result.getString("result")).getString("companies"));
                        getView().queryAllGeneralMessageSuccess(data);
                    } else if (result.get("msg") != null) {
                        getView().showError(result.get("msg").toString());
                    }
                } catch (Exception e) {
                    // Any failure above, parsing included, is printed and then passed to the view.
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object o) {
                try {
                    // hideLoading runs first, so the indicator is cleared even if showError then
                    // throws.
                    getView().hideLoading();
                    getView().showError(o.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
