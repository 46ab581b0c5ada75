/*
 * Loads a page of businesses by enterprise name: the presenter shows a loading indicator, calls
 * QueryAllBusinessByVideoModel, and turns the JSON reply into view calls. Status "1" leads to
 * queryAllBusinessByVideoSuccess with the list parsed from the companies field of result. Other
 * statuses show msg when present. Failures outside the inner list parsing go through
 * OnErrorReturn.
 */
package io.dcloud.clgyykfq.mvp.queryAllBusinessByVideo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllBusinessByVideoPresenter extends BasePresenter<QueryAllBusinessByVideoView> {
    QueryAllBusinessByVideoModel model = new QueryAllBusinessByVideoModel();

    public void queryAllBusinessByVideo(String entName, String pageNo,String pageSize) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllBusinessByVideo(entName, pageNo,pageSize,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                JSONObject object;
                try {
                    object = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // For example, {"status":"0","msg":"none"} reaches showError("none"), while
                    // {"status":"0"} produces no view call and only hides the indicator.
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        try {
                            ExtendMap<String, Object> map = ResponseParse.parseMapData(object.getString("result"));
                            List<ExtendMap<String, Object>> list= ResponseParse.parseMapListData(map.getString("companies"));
                            getView().queryAllBusinessByVideoSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (object.get("msg") != null) {
                            getView().showError(object.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // OnErrorReturn hides the indicator again, which can repeat the earlier
                    // hideLoading call, and shows the exception text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                // Guarded so that a failing view call is printed instead of escaping the callback.
                try {
                    getView().hideLoading();
                    getView().showError(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
