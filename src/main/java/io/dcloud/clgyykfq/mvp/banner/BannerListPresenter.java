/*
 * Loads the banner list for a site through the model and turns a reply with status "1" into a list
 * of maps handed to bannerSuccess. Any other reply with a msg goes to showError. Parse failures
 * and model errors both end in OnErrorReturn, which hides loading and shows the message text.
 */
package io.dcloud.clgyykfq.mvp.banner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class BannerListPresenter extends BasePresenter<BannerListView> {
    BannerListModel model = new BannerListModel();

    public void bannerList(String site) {
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.bannerList(site, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Status is matched by its string form equal to "1". A non-matching reply with
                    // no msg leaves the view without a result.
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        // The "result" field is handed as a string to ResponseParse, and the
                        // returned list goes to the view unchanged. An exception here is routed to
                        // OnErrorReturn.
                        List<ExtendMap<String, Object>> bannerList = ResponseParse.parseMapListData(jsonObject.getString("result"));

                        getView().bannerSuccess(bannerList);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object msg) {
                try {
                    getView().hideLoading();
                    getView().showError(msg.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
