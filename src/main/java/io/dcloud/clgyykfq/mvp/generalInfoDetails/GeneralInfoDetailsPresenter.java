/*
 * Loads one info record for the view: it shows loading, requests the record by id, then passes the
 * parsed result map to the view when status is "1", or shows the server's msg otherwise.
 */
package io.dcloud.clgyykfq.mvp.generalInfoDetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class GeneralInfoDetailsPresenter  extends BasePresenter<GeneralInfoDetailsView> {

    GeneralInfoDetailsModel model = new GeneralInfoDetailsModel();

    public void generalInfoDetails(String id) {

        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.generalInfoDetails(id, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                try {
                    JSONObject data = JSON.parseObject(response.toString());
                    getView().hideLoading();
                    // The string form of status is compared, so 1 or "1" both pass; any other
                    // value, or no status at all, goes to the msg branch.
                    if (data.get("status") != null && data.get("status").toString().equals("1")) {
                        ExtendMap<String,Object> infoDetails = ResponseParse.parseMapData(data.getString("result"));
                        getView().generalInfoDetailsSuccess(infoDetails);
                    } else {
                        if ((data.get("msg") != null)) {
                            getView().showError(data.get("msg").toString());
                        }
                    }
                } catch (Exception e) {
                    // Failures are only printed and not forwarded to OnErrorReturn, so the view
                    // hears nothing when the body or result cannot be parsed.
                    e.printStackTrace();
                }

            }

            @Override
            public void OnErrorReturn(Object error) {
                try {
                    // Transport errors arrive here; hideLoading runs first, so the indicator is
                    // already cleared even if showError then throws.
                    getView().hideLoading();
                    getView().showError(error.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

}
