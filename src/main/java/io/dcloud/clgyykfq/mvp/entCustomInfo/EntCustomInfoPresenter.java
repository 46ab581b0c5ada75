/*
 * Drives one enterprise-detail lookup: it shows a loading indicator, asks EntCustomInfoModel for
 * the data, then turns the JSON reply into either a parsed map for the view or an error message.
 * Both callbacks hide the indicator, and any exception raised while handling a reply is routed
 * into the error path.
 */
package io.dcloud.clgyykfq.mvp.entCustomInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class EntCustomInfoPresenter extends BasePresenter<EntCustomInfoView> {
    EntCustomInfoModel model = new EntCustomInfoModel();

    public void entCustomInfo(String entId) {
        try {
            // A failure to show the indicator is only printed, so the request still goes out.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.entCustomInfo(entId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // The check compares toString(), so both numeric 1 and the string "1" pass,
                    // while 0 or a missing status takes the else branch.
                    if (jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        ExtendMap<String,Object> mapInfo= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().entCustomInfoSuccess(mapInfo);
                    }  else {
                        if (jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reusing the error callback hides the indicator even when parsing threw
                    // before hideLoading ran.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    getView().hideLoading();
                    getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
