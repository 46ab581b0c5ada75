/*
 * Fetches the app on/off records for its view. It shows loading, calls the model, then hands the
 * parsed list or an error text to the view.
 */
package io.dcloud.clgyykfq.mvp.queryAppOnOff;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAppOnOffPresenter extends BasePresenter<QueryAppOnOffView> {
	QueryAppOnOffModel model=new QueryAppOnOffModel();
	public void queryAppOnOff(String appName)
	{
		try {
			getView().showLoading("");
		}catch (Exception ex)
		{
			ex.printStackTrace();
		}
		model.queryAppOnOff(appName, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object o) {
				try{
				JSONObject map = JSON.parseObject(o.toString());
				getView().hideLoading();
				if (map.get("status")!=null && map.get("status").toString().equals("1")) {//成功
					// Unlike the park queries, result itself is the array, so no nested key is
					// read.
					List<ExtendMap<String,Object>> ls= ResponseParse.parseMapListData(map.getString("result"));
					getView().queryAppOnOffSuccess(ls);
				} else {
					if(map.get("msg")!=null) {
						getView().showError(map.get("msg").toString());
					}
				}}catch(Exception ex)
				{
					// A failure while parsing or updating the view is handled in place: loading is
					// hidden and the raw reply text is shown. String.valueOf is used so that a
					// null reply still produces text.
					ex.printStackTrace();
					try{
					getView().hideLoading();
					getView().showError(String.valueOf(o));}catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			}

			@Override
			public void OnErrorReturn(Object o) {
				try{
				getView().hideLoading();
				getView().showError(o.toString());}catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		});

	}
}
