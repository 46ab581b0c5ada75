/*
 * Drives the financial-express detail screen. It shows loading and requests the record through the
 * model. Then it converts the JSON reply's result into a map for the view, or passes the server's
 * msg or an exception's text to showError.
 */
package io.dcloud.clgyykfq.mvp.queryFinancialExpressById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryFinancialExpressByIdPresenter extends BasePresenter<QueryFinancialExpressByIdView> {

    QueryFinancialExpressByIdModel model = new QueryFinancialExpressByIdModel();

    public void queryFinancialExpressById(String id) {
        try {
            // A failure to show loading is only printed, so the request is still sent.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryFinancialExpressById(id, new IDataRequestCallBack() {

            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();

                    // Both status and msg are read with get, so a reply missing either key is
                    // tolerated; success requires the text of status to equal "1".
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> data =ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().queryFinancialExpressByIdSuccess(data);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Calling OnErrorReturn directly reuses its cleanup: loading is hidden and the
                    // exception text is shown.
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
