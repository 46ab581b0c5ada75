/*
 * Drives the standing-book list for an industry: shows loading, passes the industry id to
 * FindStandingBookListModel, and on a status-"1" reply unwraps result.standingList into a list of
 * maps for the view. Other replies show their msg; transport errors hide loading and show the
 * error text.
 */
package io.dcloud.clgyykfq.mvp.findStandingBookList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class FindStandingBookListPresenter extends BasePresenter<FindStandingBookListView> {
    FindStandingBookListModel model = new FindStandingBookListModel();

    /**
     * 获取台账列表
     *
     * @param industryId 行业ID
     */
    public void findStandingBookList(String industryId) {
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        model.findStandingBookList(industryId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject object = JSON.parseObject(result.toString());
                    /**
                     * 隐藏loading动画
                     */
                    getView().hideLoading();
                    // A missing status fails the null check first, so toString is never called on
                    // null; such a reply is treated like a failure.
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> data = ResponseParse.parseMapData(object.getString("result"));
                        // The entries are read from the standingList key, e.g.
                        // {"result":{"standingList":[{...},{...}]}} gives a list of two maps.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(data.getString("standingList"));
                        getView().findStandingBookListSuccess(list);
                    } else if (object.get("msg") != null) {
                        getView().showError(object.get("msg").toString());
                    }
                } catch (Exception ex) {
                    // Failures in parsing or in the view call are printed only and do not reach
                    // OnErrorReturn.
                    ex.printStackTrace();
                }
            }

            @Override
            public void OnErrorReturn(Object errorM) {
                try {
                    getView().hideLoading();
                    getView().showError(errorM.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
