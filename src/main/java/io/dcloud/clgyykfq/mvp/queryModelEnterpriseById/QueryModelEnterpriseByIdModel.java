/*
 * Sends one request for a model enterprise record by id and passes the caller's callback straight
 * through, so the presenter handles the reply.
 */
package io.dcloud.clgyykfq.mvp.queryModelEnterpriseById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryModelEnterpriseByIdModel extends BaseModel {
	public void queryModelEnterpriseById(String id, IDataRequestCallBack dataRequestCallBack) {
		String url = "https://www.server.example/app_api/modelEnterprise/queryModelEnterpriseById";
		Map<String, Object> map = new HashMap();
		map.put("id", id);

		Map<String, String> headermap = new HashMap();
		// The token is fetched on each call, so the request carries whoever is the current user
		// when it is sent.
		headermap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

		submitDataRequst(0, url, map, headermap, dataRequestCallBack);
	}
}
