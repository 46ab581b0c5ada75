/*
 * Sends one request for a job information record by id and passes the caller's callback straight
 * through, so the presenter handles the reply.
 */
package io.dcloud.clgyykfq.mvp.queryJobInformationById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryJobInformationByIdModel extends BaseModel {
	public void queryJobInformationById(String id, IDataRequestCallBack dataRequestCallBack) {
		String url = "https://www.server.example/app_api/intelligentManufacturing/jobInformation/queryJobInformationById";
		Map<String, Object> map = new HashMap();
		map.put("id", id);

		Map<String, String> headermap = new HashMap();
		// The token is read on each call, so the request carries whoever is the current user at
		// the moment it is sent.
		headermap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

		submitDataRequst(0, url, map, headermap, dataRequestCallBack);
	}
}
