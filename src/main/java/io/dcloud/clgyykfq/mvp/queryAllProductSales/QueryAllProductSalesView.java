/*
 * Gives the product-sales query one way to deliver its list; loading and error display come from
 * BaseView.
 */
package io.dcloud.clgyykfq.mvp.queryAllProductSales;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllProductSalesView extends BaseView {
	/**
	 * queryAllProductSalesSuccess 查询成功
	 */
	void queryAllProductSalesSuccess(List<ExtendMap<String, Object>> data);


}
