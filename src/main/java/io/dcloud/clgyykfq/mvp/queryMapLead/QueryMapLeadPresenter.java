/*
 * Shows a loader, asks the model for the map lead of an industry, then on reply hides the loader
 * and either gives the parsed result map to the view or shows an error. Each view call is wrapped
 * so a failure is printed, not thrown.
 */
package io.dcloud.clgyykfq.mvp.queryMapLead;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryMapLeadPresenter extends BasePresenter<QueryMapLeadView> {

	QueryMapLeadModel model = new QueryMapLeadModel();

	public void queryMapLead(String industryId) {
		// 显示等待loading
		try {
			// A failure here is printed and the request still goes out.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.model.queryMapLead(industryId, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object data) {
				try {
					JSONObject returnObj = JSON.parseObject(data.toString());
					// 返回成功，隐藏等待loading
					getView().hideLoading();
					// 判断返回status，1代表成功
					if (returnObj.get("status") != null && returnObj.get("status").toString().equals("1")) {
						// Status is checked as text, so 1 and "1" both pass, while
						// {"status":0,"msg":"x"} shows x.
						ExtendMap<String, Object> mapLead = ResponseParse.parseMapData(returnObj.getString("result"));
						getView().queryMapLeadSuccess(mapLead);
					} else {
						// 失败显示message
						if (returnObj.get("msg") != null) {
							getView().showError(returnObj.get("msg").toString());
						}
					}
				} catch (Exception e) {
					// Exceptions are printed, then the view is told.
					e.printStackTrace();
					OnErrorReturn(e);
				}
			}

			@Override
			public void OnErrorReturn(Object reason) {
				// Also called from the catch above, so a parse failure still hides the loader.
				try {
					// 返回失败，隐藏等待loading
					getView().hideLoading();
					// 显示返回失败的详情
					getView().showError(reason.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

}
