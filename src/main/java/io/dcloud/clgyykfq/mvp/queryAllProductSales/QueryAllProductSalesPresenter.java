/*
 * Runs a paged product-sales query for the attached view. It shows a loading state, calls the
 * model, and turns the JSON reply into a list of maps for the success method, or into an error
 * message. Success and failure both hide the loader before reporting.
 */
package io.dcloud.clgyykfq.mvp.queryAllProductSales;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

public class QueryAllProductSalesPresenter extends BasePresenter<QueryAllProductSalesView> {
	QueryAllProductSalesModel model = new QueryAllProductSalesModel();

	public void queryAllProductSales(String title, String pageNo,String pageSize) {
		try {
			// This is wrapped so that a failure while showing the loader cannot prevent the
			// request.
			getView().showLoading("");
		} catch (Exception e) {
			e.printStackTrace();
		}
		model.queryAllProductSales(title, pageNo, pageSize, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object responseData) {
				try {
					JSONObject jsonObject = JSON.parseObject(responseData.toString());
					getView().hideLoading();
					// Both 1 and "1" pass this text comparison. For example,
					// {"status":1,"result":{"companies":[...]}} delivers that list to the view.
					if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
						List<ExtendMap<String, Object>> companies = ResponseParse
								.parseMapListData(ResponseParse.parseMapData(jsonObject.getString("result")).getString("companies"));
						getView().queryAllProductSalesSuccess(companies);
					} else {
						// A non-success reply without msg only hides the loader.
						if (jsonObject.get("msg") != null) {
							getView().showError(jsonObject.get("msg").toString());
						}
					}
				} catch (Exception err) {
					err.printStackTrace();
					// Any exception while parsing or updating the view is reported the same way a
					// failed request is.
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
