/*
 * Runs a paged policy query for the attached view. It shows a loading state, asks the model for
 * data, then turns the JSON reply into a list of maps for the view's success method, or into an
 * error message. Both the success and failure paths hide the loading state before reporting
 * anything.
 */
package io.dcloud.clgyykfq.mvp.queryAllPolicyPapere_101;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllPolicyPapere_101Presenter extends BasePresenter<QueryAllPolicyPapere_101View> {
	QueryAllPolicyPapere_101Model model = new QueryAllPolicyPapere_101Model();

	public void queryAllPolicyPapere_101(String title, String pageNo,String pageSize) {
		try {
			// This is wrapped so that a failure while showing the loader cannot stop the request
			// below from being sent.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}
		model.queryAllPolicyPapere_101(title, pageNo, pageSize, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object responseData) {
				try {
					JSONObject jsonObject = JSON.parseObject(responseData.toString());
					getView().hideLoading();
					// Status is compared as text, so a numeric 1 and a string "1" both count as
					// success. For example, {"status":1,"result":{"companies":[...]}} delivers
					// that array as maps.
					if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
						List<ExtendMap<String, Object>> companies = ResponseParse
								.parseMapListData(ResponseParse.parseMapData(jsonObject.getString("result")).getString("companies"));
						getView().queryAllPolicyPapere_101Success(companies);
					} else {
						// A failed reply without msg only hides the loader and shows no message.
						if (jsonObject.get("msg") != null) {
							getView().showError(jsonObject.get("msg").toString());
						}
					}
				} catch (Exception err) {
					err.printStackTrace();
					// Any failure above, such as a missing result or an unparsable reply, takes
					// the same path as a failed request.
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
