/*
 * Shows a loader, asks KaidiListModel for a sender's order list, and routes the JSON reply to
 * KaidiListView. A status of "1" yields the parsed result list; otherwise the server's msg or the
 * error text is shown.
 */
package io.dcloud.clgyykfq.mvp.kaidiList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class KaidiListPresenter extends BasePresenter<KaidiListView> {
    KaidiListModel model = new KaidiListModel();

    public KaidiListPresenter() {

    }

    public void kaidiList(String sendManMobile) {
        // If showing the loader throws, the exception is only printed and the request still goes
        // out.
        try {
            this.getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.model.kaidiList(sendManMobile, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    KaidiListPresenter.this.getView().hideLoading();
                    // Status is compared as text, so a numeric 1 and a string "1" both count as
                    // success. Any other value, or a missing status, falls through to the msg
                    // branch.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String extraData = jsonObject.getString("result");
                        List<ExtendMap<String, Object>> mapList = ResponseParse.parseMapListData(extraData);
                        KaidiListPresenter.this.getView().kaidiListSuccess(mapList);
                    } else if (jsonObject.get("msg") != null) {
                        KaidiListPresenter.this.getView().showError(jsonObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse or view exceptions are rerouted here, so the loader is hidden and the
                    // exception's text is shown as the error.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    KaidiListPresenter.this.getView().hideLoading();
                    KaidiListPresenter.this.getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
