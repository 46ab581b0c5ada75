/*
 * Sends the park tour query: the county name and paging values go into the request body, the
 * current user's JWT goes into the Authorization header, and BaseModel's submitDataRequst carries
 * it out with the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllTheParkTour;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllTheParkTourModel extends BaseModel {
	public void queryAllTheParkTour(String countyName,String pageNo,String pageSize,IDataRequestCallBack back)
	{
		HashMap<String,Object> base = new HashMap<>();
		base.put("countyName",countyName);
		base.put("pageNo",pageNo);
		base.put("pageSize",pageSize);
		Map<String,String> h = new HashMap<>();
		// ConfigData.getCurrentUser() must return a user before this runs, because getJwtToken is
		// called on it directly.
		h.put("Authorization",ConfigData.getCurrentUser().getJwtToken());
		submitDataRequst(0,
				"https://parkservice.example/park_api/theParkTour/queryAllTheParkTour",base,h,back);
	}
}
