/*
 * Runs the park tour query for its view. It shows a loading state and asks the model for data.
 * When the callback fires, it parses the JSON reply and passes either the list or an error message
 * to the view.
 */
package io.dcloud.clgyykfq.mvp.queryAllTheParkTour;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllTheParkTourPresenter extends BasePresenter<QueryAllTheParkTourView> {
	QueryAllTheParkTourModel model=new QueryAllTheParkTourModel();
	public void queryAllTheParkTour(String countyName,String pageNo,String pageSize)
	{
		// showLoading is wrapped so that a failure in the view cannot stop the request from being
		// sent.
		try {
			getView().showLoading("");
		}catch (Exception ex)
		{
			ex.printStackTrace();
		}
		model.queryAllTheParkTour(countyName,pageNo,pageSize, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object o) {
				try{
				JSONObject map = JSON.parseObject(o.toString());
				getView().hideLoading();
				// Only a status whose text is "1" counts as success. Any other status shows msg if
				// there is one; with no msg the view gets only hideLoading.
				if (map.get("status")!=null && map.get("status").toString().equals("1")) {//成功
					// The list is taken from result.companies. For example,
					// {"status":1,"result":{"companies":[{..},{..}]}} gives two maps.
					List<ExtendMap<String,Object>> ls= ResponseParse.parseMapListData(ResponseParse.parseMapData(map.getString("result")).getString("companies"));
					getView().queryAllTheParkTourSuccess(ls);
				} else {
					if(map.get("msg")!=null) {
						getView().showError(map.get("msg").toString());
					}
				}}catch(Exception ex)
				{
					ex.printStackTrace();
					// Parse errors and view errors are passed to OnErrorReturn, which hides
					// loading and shows the exception's text.
					OnErrorReturn(ex);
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
