/*
 * Sends one detail request for a live park-view record, with the given id as the only parameter
 * and the caller's callback passed straight to the base request method.
 */
package io.dcloud.clgyykfq.mvp.queryTheParkTourById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryTheParkTourByIdModel extends BaseModel {
    //实时看园详情
    public void queryTheParkTourById(String id,IDataRequestCallBack back) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        Map<String, String> headers = new HashMap<>();
        // The token is read from the current user on every call, so it reflects whoever is logged
        // in now.
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(0, "https://www.server.example/csqf_api/theParkTour/queryTheParkTourById", params,headers, back);
    }
}
