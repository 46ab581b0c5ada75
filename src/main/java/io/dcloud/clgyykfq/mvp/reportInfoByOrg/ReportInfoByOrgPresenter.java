/*
 * Loads report entries for an organisation and month and gives a ReportInfoByOrgView a list of
 * maps. The request goes through ReportInfoByOrgModel. The callback unwraps two levels, first the
 * result object and then its infoList array, before calling the view.
 */
package io.dcloud.clgyykfq.mvp.reportInfoByOrg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class ReportInfoByOrgPresenter extends BasePresenter<ReportInfoByOrgView> {

    ReportInfoByOrgModel model=new ReportInfoByOrgModel();

    public void reportInfoByOrg(String orgId,String monthStr){
        try {
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.reportInfoByOrg(orgId, monthStr, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try{
                    JSONObject jsonObject= JSON.parseObject(response.toString());
                    // Loading hides only once the body parses. Any exception in this block is
                    // printed, then the view is told.
                    getView().hideLoading();
                    // Only a status that prints as "1" reaches the unwrapping below.
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> extendMap= ResponseParse.parseMapData(jsonObject.getString("result"));
                        // For example, {"status":1,"result":{"infoList":[{...},{...}]}} yields a
                        // list of two maps. Other keys in result are not passed on.
                        List<ExtendMap<String,Object>> data=ResponseParse.parseMapListData(extendMap.getString("infoList"));
                        getView().reportInfoByOrgSuccess(data);

                    }else{
                        // A failed reply that lacks msg shows nothing beyond hiding loading.
                        if(jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    // Exceptions from either parse step or from the view call end here and are
                    // shown as the exception's text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try{
                    getView().hideLoading();
                    getView().showError(error.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
