/*
 * Asks whether a named app is switched on or off. It sends appName with the current user's JWT to
 * the app service host, passing 1 as submitDataRequst's first argument where the park queries pass
 * 0.
 */
package io.dcloud.clgyykfq.mvp.queryAppOnOff;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAppOnOffModel extends BaseModel {
	public void queryAppOnOff(String appName,IDataRequestCallBack back)
	{
		HashMap<String,Object> base = new HashMap<>();
		base.put("appName",appName);
		Map<String,String> h = new HashMap<>();
		h.put("Authorization",ConfigData.getCurrentUser().getJwtToken());
		submitDataRequst(1,
				"https://appservice.example/bms/appVer/queryAppOnOff",base,h,back);
	}
}
