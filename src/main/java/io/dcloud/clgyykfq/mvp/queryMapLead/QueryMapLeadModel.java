/*
 * Sends one map lead request for an industry id and hands the caller's callback straight through,
 * so the presenter handles the reply.
 */
package io.dcloud.clgyykfq.mvp.queryMapLead;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryMapLeadModel extends BaseModel {
	public void queryMapLead(String industryId, IDataRequestCallBack dataRequestCallBack) {
		String url = "https://www.server.example/app_api/industry/queryMapLead";
		Map<String, Object> map = new HashMap();
		map.put("industryId", industryId);

		Map<String, String> headermap = new HashMap();
		// The token is read on each call and belongs to whoever is the current user at that
		// moment.
		headermap.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

		submitDataRequst(0, url, map, headermap, dataRequestCallBack);
	}
}
