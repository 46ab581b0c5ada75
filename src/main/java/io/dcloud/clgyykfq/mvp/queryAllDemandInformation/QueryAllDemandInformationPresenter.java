/*
 * Runs the demand-information query for a bound view. It shows the loader, delegates the paged
 * request to the model and interprets the reply in the callback. A status of "1" gives the view a
 * parsed list, and any other status shows msg when present. A parse or transport failure ends in
 * OnErrorReturn, which hides the loader and reports the error's text.
 */
package io.dcloud.clgyykfq.mvp.queryAllDemandInformation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllDemandInformationPresenter  extends BasePresenter<QueryAllDemandInformationView> {
    QueryAllDemandInformationModel model = new QueryAllDemandInformationModel();

    /**
     * 查询全部需求数据库接口
     */
    public void queryAllDemandInformation(String title, String pageNo,String pageSize) {
        // A failure while showing the loader is printed and skipped, so the model call still
        // happens.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.queryAllDemandInformation(title, pageNo,pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object obj) {
                try {
                    JSONObject returnObject = JSON.parseObject(obj.toString());
                    // Loading is hidden once the body parses as a JSON object; otherwise the catch hides it.
                    getView().hideLoading();

                    // The check uses the string form, so 1 and "1" both pass. A reply with another
                    // status and no msg leaves the view without a list or an error, just with the
                    // loader hidden.
                    if (returnObject.get("status") != null && returnObject.get("status").toString().equals("1")) {

                        // The reply's result string is parsed as a map, and its companies entry is
                        // then parsed into the list of maps handed to the view.
                        List<ExtendMap<String, Object>> return_data = ResponseParse.parseMapListData(ResponseParse.parseMapData(returnObject.getString("result")).getString("companies"));


                        getView().queryAllDemandInformationSuccess(return_data);

                    }  else if (returnObject.get("msg") != null) {
                        getView().showError(returnObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Routing through OnErrorReturn makes a body that fails to parse behave like a
                    // transport error: the loader is hidden and the exception text is shown.
                    OnErrorReturn(e);
                }

            }

            @Override
            public void OnErrorReturn(Object obj) {
                // Errors thrown while hiding the loader or showing the message are printed and go
                // no further.
                try {
                    getView().hideLoading();
                    getView().showError(obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
