/*
 * Loads one page of entry records for a company type and record status. The presenter shows
 * loading and forwards the filters to the model. It then unwraps the reply twice: first the result
 * object, then its companies array, which becomes the list the view receives.
 */
package io.dcloud.clgyykfq.mvp.queryEntryRecord2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryEntryRecordPresenter2 extends BasePresenter<QueryEntryRecordView2> {

    QueryEntryRecordModel2 model = new QueryEntryRecordModel2();

    /**
     * The status argument here is a request filter and is unrelated to the status field checked in
     * the reply below.
     */
    public void queryEntryRecord(String companyType,String status,String pageNo,String pageSize) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status and paging strings are passed to the model unchanged.
        model.queryEntryRecord(companyType,status,pageNo,pageSize,new IDataRequestCallBack() {

            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();

                    // Only a reply status whose text is "1" is treated as success; any other value
                    // with a msg shows that message instead.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> data = ResponseParse.parseMapData(jsonObject.getString("result"));
                        // The list comes from the companies key inside result, so for
                        // {"status":1,"result":{"companies":[{...},{...}]}} the view gets two
                        // maps; a result without that key is handled by the catch below.
                        List<ExtendMap<String,Object>> companies = ResponseParse.parseMapListData(data.getString("companies"));
                        getView().queryEntryRecordSuccess(companies);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falling back to the error handler hides loading and displays the exception's
                    // text instead of leaving the screen waiting.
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
