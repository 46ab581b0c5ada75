/*
 * Shows a loader, asks OrgListModel for organisations matching a name, and routes the JSON reply
 * to OrgListView. On status "1" the view gets the parsed result list; otherwise it gets the
 * server's msg or the error text.
 */
package io.dcloud.clgyykfq.mvp.orgList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class OrgListPresenter extends BasePresenter<OrgListView> {

    OrgListModel model = new OrgListModel();

    public OrgListPresenter() {

    }

    public void orgList(String orgName) {
        try {
            // If showing the loader throws, the exception is printed and the query still runs.
            this.getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.model.orgList(orgName, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    OrgListPresenter.this.getView().hideLoading();
                    // Status is compared as text, so a numeric 1 and a string "1" both count as
                    // success.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        String extraData = jsonObject.getString("result");
                        List<ExtendMap<String, Object>> mapList = ResponseParse.parseMapListData(extraData);
                        OrgListPresenter.this.getView().orgListSuccess(mapList);
                    } else if (jsonObject.get("msg") != null) {
                        OrgListPresenter.this.getView().showError(jsonObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // The received response, not the exception, is passed on here, so a reply that
                    // fails to parse is shown as its own raw text. A null response makes toString
                    // throw after hideLoading, and that throw is only printed.
                    OnErrorReturn(response);
                }
            }

            @Override
            public void OnErrorReturn(Object response) {
                try {
                    OrgListPresenter.this.getView().hideLoading();
                    OrgListPresenter.this.getView().showError(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
