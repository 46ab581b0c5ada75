/*
 * Sends the work news query: the title and paging values go into the request body and the current
 * user's JWT into the Authorization header, and the outcome comes back only through the callback.
 */
package io.dcloud.clgyykfq.mvp.queryAllWorkNews;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllWorkNewsModel extends BaseModel {
	public void queryAllWorkNews(String title,String pageNo,String pageSize,IDataRequestCallBack back)
	{
		HashMap<String,Object> base = new HashMap<>();
		base.put("title",title);
		base.put("pageNo",pageNo);
		base.put("pageSize",pageSize);
		Map<String,String> h = new HashMap<>();
		// getCurrentUser() must not be null here, because the token is read from it without a
		// check.
		h.put("Authorization",ConfigData.getCurrentUser().getJwtToken());
		submitDataRequst(0,
				"https://parkservice.example/park_api/worknews/queryAllWorkNews",base,h,back);
	}
}
