/*
 * Runs the send-shipment flow. It shows loading, passes the eight shipment fields to
 * SendJiJianModel, and on a status of 1 gives the view the reply's msg text. Failure replies are
 * shown from their message field. Exceptions during reply handling go to OnErrorReturn, which
 * hides loading and shows the exception text.
 */
package io.dcloud.clgyykfq.mvp.sendJiJian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class SendJiJianPresenter extends BasePresenter<SendJiJianView> {
    SendJiJianModel model = new SendJiJianModel();

    /**
     *  寄快递
     */
    public void sendJiJian(String com, String sendManName, String sendManMobile, String sendManPrintAddr, String recManName, String recManMobile, String recManPrintAddr,
                              String cargo) {
        try {
            // Kept in its own try so that a view problem here does not prevent the request.
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.sendJiJian(com,sendManName,sendManMobile,sendManPrintAddr,recManName,recManMobile,recManPrintAddr,cargo,new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // On success the text comes from msg, while the failure branch below reads
                        // message. A failure reply that carries its text only under msg therefore
                        // shows no error.
                        String result = jsonObject.getString("msg");
                        getView().sendJiJianSuccess(result);
                    }else {
                        if (jsonObject.get("message")!=null){
                            getView().showError(jsonObject.get("message").toString());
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
