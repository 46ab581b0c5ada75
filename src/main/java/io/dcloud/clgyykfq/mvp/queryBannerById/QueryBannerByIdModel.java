/*
 * Requests a single banner by id, with the current user's JWT as Authorization, and reports back
 * through the supplied callback.
 */
package io.dcloud.clgyykfq.mvp.queryBannerById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryBannerByIdModel extends BaseModel {
	public void queryBannerById(String id, IDataRequestCallBack back)
	{
		HashMap<String,Object> base = new HashMap<>();
		base.put("id",id);
		Map<String,String> h = new HashMap<>();
		h.put("Authorization",ConfigData.getCurrentUser().getJwtToken());
		submitDataRequst(0,
				"https://parkservice.example/park_api/pubClass/queryBannerById",base,h,back);
	}
}
