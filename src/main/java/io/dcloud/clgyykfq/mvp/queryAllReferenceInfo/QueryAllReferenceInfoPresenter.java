/*
 * Runs a reference-information query on behalf of the attached view. It shows loading before
 * calling the model; the callback then hides loading and passes on either the list under
 * result.companies or an error text. Nothing is returned to the caller directly.
 */
package io.dcloud.clgyykfq.mvp.queryAllReferenceInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllReferenceInfoPresenter extends BasePresenter<QueryAllReferenceInfoView> {
    QueryAllReferenceInfoModel model = new QueryAllReferenceInfoModel();

    public void queryAllReferenceInfo(String title, String industryId, String pageNo, String pageSize) {
        // Errors from showing loading are printed and ignored so the query is still sent.
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.queryAllReferenceInfo(
                title,
                industryId,
                pageNo,
                pageSize,
                new IDataRequestCallBack() {
                    @Override
                    public void OnSuccessReturn(Object response) {
                        try {
                            JSONObject info = JSON.parseObject(response.toString());
                            getView().hideLoading();
                            // Success needs a status whose string form equals "1". For example,
                            // status 1 gives "1" and passes, while status 2 or a missing status
                            // shows msg instead.
                            if (!(info.get("status") == null || !info.get("status").toString().equals("1"))) {
                                // The nested result string becomes a map, and its companies entry
                                // becomes the list sent to the view.
                                ExtendMap<String,Object> result = ResponseParse.parseMapData(info.getString("result"));
                                List<ExtendMap<String,Object>> companies = ResponseParse.parseMapListData(result.getString("companies"));
                                getView().queryAllReferenceInfoSuccess(companies);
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
