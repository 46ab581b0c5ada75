/*
 * Loads the current user's collections: shows loading, calls FindMyCollectionsModel without
 * arguments, and on success reads the companies array inside result into a list of maps for the
 * view. A status other than "1" shows msg when present; a transport error hides loading and shows
 * its text.
 */
package io.dcloud.clgyykfq.mvp.findMyCollections;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class FindMyCollectionsPresenter extends BasePresenter<FindMyCollectionsView> {
    FindMyCollectionsModel model = new FindMyCollectionsModel();

    /**
     * 获取我的收藏
     */
    public void findMyCollections() {
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        model.findMyCollections(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject object = JSON.parseObject(result.toString());
                    /**
                     * 隐藏loading动画
                     */
                    getView().hideLoading();
                    // The status check is on its string form, so a numeric 1 and a string "1" both
                    // pass.
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> data = ResponseParse.parseMapData(object.getString("result"));
                        // As in the monitor list, the items come from result.companies rather than
                        // from result itself.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(data.getString("companies"));
                        getView().findMyCollectionsSuccess(list);
                    } else if (object.get("msg") != null) {
                        getView().showError(object.get("msg").toString());
                    }
                } catch (Exception ex) {
                    // Exceptions in parsing or in the view callbacks are only printed here and are
                    // not passed on to OnErrorReturn.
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
