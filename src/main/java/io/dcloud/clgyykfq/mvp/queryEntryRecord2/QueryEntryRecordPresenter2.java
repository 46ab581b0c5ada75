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

    public void queryEntryRecord(String companyType,String pageindex,String pagesize,String filter) {
        try {
            // Errors from the loading display are only logged, and the request still goes out.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The paging and filter strings are passed to the model unchanged.
        model.queryEntryRecord(companyType,pageindex,pagesize,filter,new IDataRequestCallBack() {

            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jbj = JSON.parseObject(result.toString());
                    getView().hideLoading();

                    // Compared as text, so a numeric 1 and the string "1" both match.
                    if (jbj.get("status") != null && jbj.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> data = ResponseParse.parseMapData(jbj.getString("result"));
                        // Only the "companies" array inside "result" reaches the view. Other
                        // fields of "result" are dropped.
                        List<ExtendMap<String,Object>> companies = ResponseParse.parseMapListData(data.getString("companies"));
                        getView().queryEntryRecordSuccess(companies);
                    } else if (jbj.get("msg") != null) {
                        getView().showError(jbj.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
