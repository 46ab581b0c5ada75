/*
 * Sends one by-id lookup, with the id as its only parameter and an Authorization header, to a path
 * under intelligentManufacturing through the request method inherited from BaseModel.
 */
package io.dcloud.clgyykfq.mvp.queryRecruitmentInformationById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryRecruitmentInformationByIdModel extends BaseModel{

	/**
	 *获取招聘信息内容
	 *queryRecruitmentInformationById
	 */
	public void queryRecruitmentInformationById(String id,IDataRequestCallBack callBack){
	   HashMap<String,Object> params =new HashMap<>();
	   params.put("id",id);
		Map<String, String> headers = new HashMap<>();
		// Read on each call, so a changed login token applies to the next request.
		headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

	   submitDataRequst(0,"https://www.app-server.example/app_api/intelligentManufacturing/recruitmentInformation/queryRecruitmentInformationById",params,headers,callBack);

	}
}
