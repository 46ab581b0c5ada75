/*
 * Callback the presenter uses to deliver a successfully parsed result map.
 */
package io.dcloud.clgyykfq.mvp.queryProductSalesById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryProductSalesByIdView extends BaseView {
	void queryProductSalesByIdSuccess(ExtendMap<String,Object>  data);
}
