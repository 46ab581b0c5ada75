/*
 * Builds the paged recruitment-information query, with the station filter and page values as form
 * fields and the current user's token as the Authorization header, and hands it to the inherited
 * request method. The reply reaches the caller only through the supplied callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllRecruitmentInformation;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllRecruitmentInformationModel extends BaseModel {

    /**
     * All values are sent as strings and are not checked here.
     */
    public void queryAllRecruitmentInformation(String station,String pageNo,String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("station", station);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> headers = new HashMap<>();
        // The token is read on every call, so ConfigData must already hold a current user or this
        // line fails before any request is sent.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.service-host.example/csqf_api/intelligentManufacturing/recruitmentInformation/queryAllRecruitmentInformation", params, headers, iDataRequestCallBack);
    }
}
