/*
 * Runs a paged enterprise search by name: it shows loading, calls FindEntByNameModel, and on a
 * status of 1 parses the result field into an ExtendMap for the view. A status other than 1 shows
 * the server's msg if there is one, and exceptions raised while handling the reply are sent to the
 * error callback.
 */
package io.dcloud.clgyykfq.mvp.findEntByName;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class FindEntByNamePresenter extends BasePresenter<FindEntByNameView> {
    FindEntByNameModel model = new FindEntByNameModel();

    public void findEntByName(String entName, String pageNo, String pageSize, String timeStamp, String sign) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.findEntByName(entName, pageNo, pageSize, timeStamp, sign, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // A reply of {"status":"0","msg":"x"} skips the parse and shows x, while a
                    // reply with no msg key only hides the indicator.
                    if (jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1")){
                        // Only the result field is handed to ResponseParse, so status and msg stay
                        // out of the map.
                        ExtendMap<String,Object> mapInfo= ResponseParse.parseMapData(jsonObject.getString("result"));
                        getView().findEntByNameSuccess(mapInfo);
                    }  else {
                        if (jsonObject.get("msg")!=null){
                            getView().showError(jsonObject.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
