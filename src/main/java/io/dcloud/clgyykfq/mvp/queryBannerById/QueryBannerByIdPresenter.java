/*
 * Loads one banner for its view. It shows loading, calls the model, then passes the result object
 * as a single map or shows the reply's msg.
 */
package io.dcloud.clgyykfq.mvp.queryBannerById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryBannerByIdPresenter extends BasePresenter<QueryBannerByIdView> {
	QueryBannerByIdModel model=new QueryBannerByIdModel();
	public void queryBannerById(String id)
	{
		try {
			getView().showLoading("");
		}catch (Exception ex)
		{
			ex.printStackTrace();
		}
		model.queryBannerById(id, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object o) {
				try{
				JSONObject map = JSON.parseObject(o.toString());
				getView().hideLoading();
				if (map.get("status")!=null && map.get("status").toString().equals("1")) {//成功
					// result is parsed as one object rather than a list, e.g.
					// {"status":"1","result":{"id":"7"}} gives a map with id 7.
					ExtendMap<String,Object> ls= ResponseParse.parseMapData(map.getString("result"));
					getView().QueryBannerByIdSuccess(ls);
				} else {
					if(map.get("msg")!=null) {
						getView().showError(map.get("msg").toString());
					}
				}}catch(Exception ex)
				{
					// A failure here is only printed. OnErrorReturn is not called, so the view
					// gets no error message.
					ex.printStackTrace();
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
