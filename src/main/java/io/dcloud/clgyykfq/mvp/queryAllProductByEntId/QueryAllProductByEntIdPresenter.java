/*
 * Loads the products for one enterprise id into the attached view. It shows a loading state, calls
 * the model, and turns the JSON reply into a list of maps for the success method, or into an error
 * message. Both outcomes hide the loader before reporting.
 */
package io.dcloud.clgyykfq.mvp.queryAllProductByEntId;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllProductByEntIdPresenter extends BasePresenter<QueryAllProductByEntIdView> {
	QueryAllProductByEntIdModel model = new QueryAllProductByEntIdModel();

	public void queryAllProductByEntId(String entId) {
		try {
			// This is guarded so that a failure while showing the loader does not block the
			// request.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}
		model.queryAllProductByEntId(entId, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object responseData) {
				try {
					JSONObject jsonObject = JSON.parseObject(responseData.toString());
					getView().hideLoading();
					// Status is matched as text. For example,
					// {"status":1,"result":{"companies":[...]}} passes; any other status falls to
					// the msg branch.
					if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
						List<ExtendMap<String, Object>> companies = ResponseParse
								.parseMapListData(ResponseParse.parseMapData(jsonObject.getString("result")).getString("companies"));
						getView().queryAllProductByEntIdSuccess(companies);
					} else {
						// A failed reply without msg ends with the loader hidden and no message
						// shown.
						if (jsonObject.get("msg") != null) {
							getView().showError(jsonObject.get("msg").toString());
						}
					}
				} catch (Exception err) {
					err.printStackTrace();
					// Parse failures, such as a reply missing result, reuse the network-error
					// path, so the loader is still hidden.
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
