/*
 * Shows a loader, asks the model for the model enterprise by id, then on reply hides the loader
 * and either hands the parsed result map to the view or shows an error. Each view call sits in a
 * try, so a failure is printed rather than thrown.
 */
package io.dcloud.clgyykfq.mvp.queryModelEnterpriseById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryModelEnterpriseByIdPresenter extends BasePresenter<QueryModelEnterpriseByIdView> {

	QueryModelEnterpriseByIdModel model = new QueryModelEnterpriseByIdModel();

	public void queryModelEnterpriseById(String id) {
		// 显示等待loading
		try {
			// A failure here is printed and the request is still sent.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.model.queryModelEnterpriseById(id, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object data) {
				try {
					JSONObject returnObj = JSON.parseObject(data.toString());
					// 返回成功，隐藏等待loading
					getView().hideLoading();
					// 判断返回status，1代表成功
					if (returnObj.get("status") != null && returnObj.get("status").toString().equals("1")) {
						// Status is compared as text, so 1 and "1" both pass; with another status
						// and no msg, only the loader is hidden.
						ExtendMap<String, Object> modelEnterprise = ResponseParse.parseMapData(returnObj.getString("result"));
						getView().queryModelEnterpriseByIdSuccess(modelEnterprise);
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
				// Also reached from the catch above, so a parse failure still hides the loader.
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
