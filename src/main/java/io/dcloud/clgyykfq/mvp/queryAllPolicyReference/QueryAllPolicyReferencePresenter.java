/*
 * Runs a paged reference query for the attached view. It shows a loading state, calls the model,
 * and parses the JSON reply into a list of maps for the view's success method, or into an error
 * message. Success and failure both hide the loader first.
 */
package io.dcloud.clgyykfq.mvp.queryAllPolicyReference;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllPolicyReferencePresenter extends BasePresenter<QueryAllPolicyReferenceView> {
	QueryAllPolicyReferenceModel model = new QueryAllPolicyReferenceModel();

	public void queryAllPolicyReference(String keyString, String pageNo,String pageSize) {
		try {
			// This is guarded so that a failure while showing the loader still lets the request go
			// out.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}
		model.queryAllPolicyReference(keyString,pageNo,pageSize, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object responseData) {
				try {
					JSONObject jsonObject = JSON.parseObject(responseData.toString());
					getView().hideLoading();
					// The status text must equal "1". For example,
					// {"status":"1","result":{"companies":[{...}]}} yields a one-item list;
					// {"status":0,"msg":"m"} shows "m".
					if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
						List<ExtendMap<String, Object>> companies = ResponseParse
								.parseMapListData(ResponseParse.parseMapData(jsonObject.getString("result")).getString("companies"));
						getView().queryAllPolicyReferenceSuccess(companies);
					} else {
						// If status is not "1" and there is no msg, the loader is hidden and
						// nothing else appears.
						if (jsonObject.get("msg") != null) {
							getView().showError(jsonObject.get("msg").toString());
						}
					}
				} catch (Exception err) {
					err.printStackTrace();
					// A parse or view failure here, such as a missing result, is sent through the
					// same error path as a failed request.
					OnErrorReturn(err);
				}
			}

			@Override
			public void OnErrorReturn(Object error) {
				try {
					getView().hideLoading();
					getView().showError(error.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
