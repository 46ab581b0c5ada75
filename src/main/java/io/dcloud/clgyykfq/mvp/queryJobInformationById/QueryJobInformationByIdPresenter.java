/*
 * Shows a loader, asks the model for the job information record by id, then on reply hides the
 * loader and either hands the parsed result map to the view or shows an error. Each view call sits
 * in a try, so a failure is printed rather than thrown.
 */
package io.dcloud.clgyykfq.mvp.queryJobInformationById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryJobInformationByIdPresenter extends BasePresenter<QueryJobInformationByIdView> {

	QueryJobInformationByIdModel model = new QueryJobInformationByIdModel();

	public void queryJobInformationById(String id) {
		// 显示等待loading
		try {
			// A failure here is printed and the request still goes out.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.model.queryJobInformationById(id, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object data) {
				try {
					JSONObject returnObj = JSON.parseObject(data.toString());
					// 返回成功，隐藏等待loading
					getView().hideLoading();
					// 判断返回status，1代表成功
					if (returnObj.get("status") != null && returnObj.get("status").toString().equals("1")) {
						// Status is compared as text, so both 1 and "1" pass, while
						// {"status":0,"msg":"x"} shows x instead.
						ExtendMap<String, Object> jobInformation = ResponseParse.parseMapData(returnObj.getString("result"));
						getView().queryJobInformationByIdSuccess(jobInformation);
					} else {
						// 失败显示message
						if (returnObj.get("msg") != null) {
							getView().showError(returnObj.get("msg").toString());
						}
					}
				} catch (Exception e) {
					// Exceptions are printed here, then the view is told.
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
