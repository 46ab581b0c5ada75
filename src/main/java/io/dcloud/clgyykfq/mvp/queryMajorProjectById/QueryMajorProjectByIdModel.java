/*
 * Sends one request for a major project record by id and passes the caller's callback straight
 * through, so the presenter handles the reply.
 */
package io.dcloud.clgyykfq.mvp.queryMajorProjectById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryMajorProjectByIdModel extends BaseModel {
	public void queryMajorProjectById(String id, IDataRequestCallBack dataRequestCallBack) {
		String url = "https://www.server.example/app_api/majorProject/queryMajorProjectById";
		Map<String, Object> map = new HashMap();
		map.put("id", id);

		Map<String, String> headermap = new HashMap();
		// The token is looked up on each call, so it belongs to whoever is the current user when
		// sending.
		headermap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

		submitDataRequst(0, url, map, headermap, dataRequestCallBack);
	}
}
