/*
 * Changes an item's collection status. It shows loading, sends infoId, infoType, status and title
 * through UpdateCollectionStatusModel, and on status 1 reports a fixed success text to the view.
 * Other replies show msg if present. Exceptions while reading the reply go to OnErrorReturn, which
 * hides loading and shows the error.
 */
package io.dcloud.clgyykfq.mvp.updateCollectionStatus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class UpdateCollectionStatusPresenter extends BasePresenter<UpdateCollectionStatusView> {
    UpdateCollectionStatusModel model = new UpdateCollectionStatusModel();

    /**
     *  修改收藏状态
     */
    public void updateCollectionStatus(String infoId, String infoType, String status, String title) {
        try {
            // Guarded so that a failing view call does not block the request.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.updateCollectionStatus(infoId,infoType,status,title,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // This status is the reply's own field, not the status argument sent. Only the
                    // reply's value, read as the text "1", counts as success.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {

                        getView().updateCollectionStatusSuccess("操作成功");
                    }else {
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
