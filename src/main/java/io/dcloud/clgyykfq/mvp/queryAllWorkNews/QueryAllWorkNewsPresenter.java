/*
 * Drives the work news query. It shows loading, calls the model, then turns the JSON reply into a
 * list for the view or into an error message. Its structure matches the park tour presenter.
 */
package io.dcloud.clgyykfq.mvp.queryAllWorkNews;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllWorkNewsPresenter extends BasePresenter<QueryAllWorkNewsView> {
	QueryAllWorkNewsModel model=new QueryAllWorkNewsModel();
	public void queryAllWorkNews(String title,String pageNo,String pageSize)
	{
		// Any exception from showLoading is only printed, so the request is still sent.
		try {
			getView().showLoading("");
		}catch (Exception ex)
		{
			ex.printStackTrace();
		}
		model.queryAllWorkNews(title,pageNo,pageSize, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object o) {
				try{
				JSONObject map = JSON.parseObject(o.toString());
				getView().hideLoading();
				// Success needs status "1". Otherwise a non-null msg is shown, and with no msg
				// nothing is shown.
				if (map.get("status")!=null && map.get("status").toString().equals("1")) {//成功
					// Entries are read from result.companies, the same nested key the park tour
					// reply uses.
					List<ExtendMap<String,Object>> ls= ResponseParse.parseMapListData(ResponseParse.parseMapData(map.getString("result")).getString("companies"));
					getView().queryAllWorkNewsSuccess(ls);
				} else {
					if(map.get("msg")!=null) {
						getView().showError(map.get("msg").toString());
					}
				}}catch(Exception ex)
				{
					ex.printStackTrace();
					// Exceptions fall through to OnErrorReturn so that the loading state is
					// cleared.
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
