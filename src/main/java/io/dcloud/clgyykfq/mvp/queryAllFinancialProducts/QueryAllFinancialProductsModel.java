/*
 * Sends a paged query for financial products, filtered by exploitingEntity and orgId, and delivers
 * the reply to the callback. The Authorization header holds the current user's JWT token, which is
 * read from ConfigData on every call.
 */
package io.dcloud.clgyykfq.mvp.queryAllFinancialProducts;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllFinancialProductsModel extends BaseModel {

	public void queryAllFinancialProducts(String exploitingEntity, String orgId, String pageNo, String pageSize, IDataRequestCallBack back) {
		// All parameters go into the map unchecked. orgId and the paging values are passed as
		// strings, exactly as the caller gives them.
		HashMap<String, Object> params = new HashMap<>();
		params.put("exploitingEntity", exploitingEntity);
		params.put("orgId", orgId);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
		submitDataRequst(0, "https://www.server.example/api/financialProducts/queryAllFinancialProducts", params, headers, back);
	}
}
