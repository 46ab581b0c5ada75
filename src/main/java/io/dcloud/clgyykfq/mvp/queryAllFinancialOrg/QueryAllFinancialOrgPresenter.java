package io.dcloud.clgyykfq.mvp.queryAllFinancialOrg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

/**
 * Fetches one page of financial organisations for the view. The loading indicator is shown before
 * the model call. The reply is parsed as JSON: status "1" delivers a list to the view, any other
 * status shows the server's msg, and failures show an error text. Each view call is wrapped so
 * that a failing view only prints a trace.
 */
public class QueryAllFinancialOrgPresenter extends BasePresenter<QueryAllFinancialOrgView> {

	QueryAllFinancialOrgModel model = new QueryAllFinancialOrgModel();

	public void queryAllFinancialOrg(String name, String linkName, String pageNo, String pageSize) {
		try {
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}
		model.queryAllFinancialOrg(name, linkName, pageNo, pageSize, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object obj) {
				try {
					JSONObject o = JSON.parseObject(obj.toString());
					getView().hideLoading();
					// toString makes numeric 1 and text "1" equal here. Any other status value, or
					// none, counts as failure.
					if (o.get("status") != null && o.get("status").toString().equals("1")) {
						// The list comes from two parses: first the result field as a map, then
						// that map's companies field as a list of maps.
						List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(ResponseParse.parseMapData(o.getString("result")).getString("companies"));
						getView().queryAllFinancialOrgSuccess(list);
					} else {
						if (o.get("msg") != null) {
							getView().showError(o.get("msg").toString());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A parse exception is sent to OnErrorReturn, which hides loading and shows
					// the exception text.
					OnErrorReturn(e);
				}
			}

			@Override
			public void OnErrorReturn(Object obj) {
				try {
					getView().hideLoading();
					getView().showError(obj.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}



}
