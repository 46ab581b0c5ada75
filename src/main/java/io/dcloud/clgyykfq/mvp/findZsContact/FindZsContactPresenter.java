/*
 * Fetches the contact details: shows loading, calls FindZsContactModel with no parameters, and on
 * a status-"1" reply parses result as a single map for the view. Other replies show their msg, and
 * transport errors hide loading and show the error text.
 */
package io.dcloud.clgyykfq.mvp.findZsContact;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class FindZsContactPresenter extends BasePresenter<FindZsContactView> {
    FindZsContactModel model = new FindZsContactModel();

    /**
     * 查看联系方式
     */
    public void findZsContact() {
        try {
            getView().showLoading("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        model.findZsContact(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject object = JSON.parseObject(result.toString());
                    /**
                     * 隐藏loading动画
                     */
                    getView().hideLoading();
                    // When status is not "1" and msg is absent, the view gets only the hidden
                    // loading state and no message.
                    if (object.get("status") != null && object.get("status").toString().equals("1")) {
                        // Unlike the list presenters, result itself is the payload here, not an
                        // array nested under a key.
                        ExtendMap<String, Object> item = ResponseParse.parseMapData(object.getString("result"));
                        getView().findZsContactSuccess(item);
                    } else if (object.get("msg") != null) {
                        getView().showError(object.get("msg").toString());
                    }
                } catch (Exception ex) {
                    // Exceptions are printed only and are not forwarded to OnErrorReturn.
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
