/*
 * Shows a loader, asks the model for the major project by id, then on reply hides the loader and
 * either passes the parsed result map to the view or shows an error. Every view call is wrapped in
 * a try, so a failure is printed instead of escaping.
 */
package io.dcloud.clgyykfq.mvp.queryMajorProjectById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryMajorProjectByIdPresenter extends BasePresenter<QueryMajorProjectByIdView> {

	QueryMajorProjectByIdModel model = new QueryMajorProjectByIdModel();

	public void queryMajorProjectById(String id) {
		// 显示等待loading
		try {
			// If this fails, the error is printed and the request is still sent.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.model.queryMajorProjectById(id, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object data) {
				try {
					JSONObject returnObj = JSON.parseObject(data.toString());
					// 返回成功，隐藏等待loading
					getView().hideLoading();
					// 判断返回status，1代表成功
					if (returnObj.get("status") != null && returnObj.get("status").toString().equals("1")) {
						// Status is matched as text, so 1 and "1" both count; a reply with another
						// status and no msg only hides the loader.
						ExtendMap<String, Object> majorProject = ResponseParse.parseMapData(returnObj.getString("result"));
						getView().queryMajorProjectByIdSuccess(majorProject);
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
				// The catch above also lands here, so a bad reply still hides the loader.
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
