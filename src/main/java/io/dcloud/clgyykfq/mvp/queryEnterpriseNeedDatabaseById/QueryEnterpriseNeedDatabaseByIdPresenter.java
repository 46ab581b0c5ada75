/*
 * Drives the enterprise-need detail screen. It shows a loading state, asks the model for the
 * record, then parses the JSON reply and hands either the parsed result map or an error message to
 * the attached view.
 */
package io.dcloud.clgyykfq.mvp.queryEnterpriseNeedDatabaseById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryEnterpriseNeedDatabaseByIdPresenter extends BasePresenter<QueryEnterpriseNeedDatabaseByIdView> {

    QueryEnterpriseNeedDatabaseByIdModel model = new QueryEnterpriseNeedDatabaseByIdModel();

    public void queryEnterpriseNeedDatabaseById(String id) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback runs later, so the loading indicator started above stays visible until one
        // of the two handlers hides it.
        model.queryEnterpriseNeedDatabaseById(id, new IDataRequestCallBack() {

            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();

                    // The status is compared as text, so both a numeric 1 and the string "1" count
                    // as success; for example {"status":1,"result":{...}} reaches the view, while
                    // {"status":0,"msg":"x"} shows "x".
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> data = ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryEnterpriseNeedDatabaseByIdSuccess(data);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse or view failures are routed to the error handler, which hides loading
                    // again and shows the exception's text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object result) {
                try {
                    getView().hideLoading();
                    getView().showError(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
