/*
 * Sends one by-id lookup, with the id as its only parameter and an Authorization header, through
 * the request method inherited from BaseModel.
 */
package io.dcloud.clgyykfq.mvp.queryProductSalesById;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryProductSalesByIdModel extends BaseModel{

	/**
	 *根据id查询产品销售详情
	 *queryProductSalesById
	 */
	public void queryProductSalesById(String id,IDataRequestCallBack callBack){
	   HashMap<String,Object> params =new HashMap<>();
	   params.put("id",id);
		Map<String, String> headers = new HashMap<>();
		// Read on each call, so a changed login token applies to the next request.
		headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());

	   submitDataRequst(0,"https://www.app-server.example/app_api/productSales/queryProductSalesById",params,headers,callBack);

	}
}
