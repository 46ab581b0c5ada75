/*
 * Sends a paged query for financial express entries, filtered by title, and hands the server's
 * reply to the caller's callback. The Authorization header carries the current user's JWT token,
 * which is read from ConfigData on every call.
 */
package io.dcloud.clgyykfq.mvp.queryAllFinancialExpress;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllFinancialExpressModel extends BaseModel {

	public void queryAllFinancialExpress(String title, String pageNo, String pageSize, IDataRequestCallBack  back) {
		// Each value goes into the map as given, with no checks. Page number and page size stay
		// strings.
		HashMap<String, Object> params = new HashMap<>();
		params.put("title", title);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
		submitDataRequst(0, "https://www.server.example/api/financialExpress/queryAllFinancialExpress", params, headers, back);
	}
}
