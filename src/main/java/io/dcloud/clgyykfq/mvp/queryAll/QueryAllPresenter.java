/*
 * Runs the search: the presenter shows a loading indicator, hands the four filters to
 * QueryAllModel, and parses the JSON reply. On status "1" the result field is parsed into a map,
 * and its companies entry becomes the list passed to queryAllSuccess. Otherwise a msg, if any,
 * goes to showError. Transport and top-level parse errors go through OnErrorReturn, which hides
 * the indicator and shows the error text.
 */
package io.dcloud.clgyykfq.mvp.queryAll;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

//搜索
public class QueryAllPresenter extends BasePresenter<QueryAllView> {
    QueryAllModel model = new QueryAllModel();

    public void queryAll(String name, String field, String cityId, String regionId) {
        try {
            // A failure while showing the indicator is only printed, so the search still runs.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAll(name, field, cityId, regionId,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                JSONObject object;
                try {
                    object = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        try {
                            ExtendMap<String, Object> map = ResponseParse.parseMapData(object.getString("result"));
                            List<ExtendMap<String, Object>> list= ResponseParse.parseMapListData(map.getString("companies"));
                            getView().queryAllSuccess(list);
                        } catch (Exception e) {
                            // A failure to parse result or its companies list is only printed: the
                            // indicator is already hidden, and the view receives neither a list
                            // nor an error.
                            e.printStackTrace();
                        }
                    } else {
                        if (object.get("msg") != null) {
                            getView().showError(object.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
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
