/*
 * Loads one page of business needs for the view. It shows a loading indicator, asks the model for
 * the page, then hides the indicator on reply and either hands the parsed list to the view or
 * shows an error. Every view call sits inside try/catch, so a failing view only prints a stack
 * trace.
 */
package io.dcloud.clgyykfq.mvp.queryAllBusinessNeeds_101;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllBusinessNeeds_101Presenter extends BasePresenter<QueryAllBusinessNeeds_101View> {
    QueryAllBusinessNeeds_101Model model = new QueryAllBusinessNeeds_101Model();

    public void queryAllBusinessNeeds_101(String entName,String pageNo, String pageSize) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.queryAllBusinessNeeds_101(entName, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                // The indicator is hidden before parsing, so it clears even when the reply is not
                // valid JSON.
                getView().hideLoading();
                JSONObject jsonObject = JSON.parseObject(result.toString());
                // status is compared as text, so a numeric 1 and the string "1" both succeed; with
                // no status match and no msg, nothing is shown.
                if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                    ExtendMap extendMap = ResponseParse.parseMapData(jsonObject.getString("result"));
                    List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(extendMap.getString("companies"));
                    getView().queryAllBusinessNeeds_101Success(list);
                } else if (jsonObject.get("msg") != null) {
                    getView().showError(jsonObject.get("msg").toString());
                }
            } catch (Exception e) {
                // A parse or view failure falls back to showing the raw reply text, and the inner
                // try stops that fallback from throwing out of the callback.
                e.printStackTrace();
                try {
                    getView().showError(result.toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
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
