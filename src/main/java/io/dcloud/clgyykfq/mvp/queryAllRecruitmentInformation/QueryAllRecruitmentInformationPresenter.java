/*
 * Drives one recruitment-information query for the attached view. It shows a loading indicator,
 * has the model send the request, and in the callback hides the indicator and gives the view
 * either the parsed company list or an error text. The method returns at once.
 */
package io.dcloud.clgyykfq.mvp.queryAllRecruitmentInformation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllRecruitmentInformationPresenter extends BasePresenter<QueryAllRecruitmentInformationView> {
    QueryAllRecruitmentInformationModel model = new QueryAllRecruitmentInformationModel();

    public void queryAllRecruitmentInformation(String station, String pageNo, String pageSize) {
        // A failure to show the indicator is only printed, so the request still goes out.
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryAllRecruitmentInformation(
                station,
                pageNo,
                pageSize,
                new IDataRequestCallBack() {
                    @Override
                    public void OnSuccessReturn(Object response) {
                        try {
                            JSONObject info = JSON.parseObject(response.toString());
                            getView().hideLoading();
                            // This branch passes only when status exists and its string form is
                            // exactly "1". A numeric 1 passes, while 0, "01" or no status go to
                            // the msg branch.
                            if (!(info.get("status") == null || !info.get("status").toString().equals("1"))) {
                                // The result field is parsed as a map, and its companies field as
                                // a list of maps.
                                ExtendMap<String,Object> result = ResponseParse.parseMapData(info.getString("result"));
                                List<ExtendMap<String,Object>> companies = ResponseParse.parseMapListData(result.getString("companies"));
                                getView().queryAllRecruitmentInformationSuccess(companies);
                            } else if (info.get("msg") != null) {
                                getView().showError(info.get("msg").toString());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            OnErrorReturn(e);
                        }
                    }

                    @Override
                    public void OnErrorReturn(Object response) {
                        try {
                            getView().hideLoading();
                            getView().showError(response.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
