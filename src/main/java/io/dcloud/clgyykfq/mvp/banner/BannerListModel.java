/*
 * Fetches all banners for a given site from the service, sending the site as the only parameter
 * and the current user's JWT as the Authorization header.
 */
package io.dcloud.clgyykfq.mvp.banner;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class BannerListModel extends BaseModel {
    public void bannerList(String site, IDataRequestCallBack callBack) {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("site", site);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        // Uses the overload without the trailing string argument that the other models pass.
        submitDataRequst(0, "https://www.service.example/service_api/pubClass/queryAllBanner", paraMap,headMap, callBack);
    }
}
