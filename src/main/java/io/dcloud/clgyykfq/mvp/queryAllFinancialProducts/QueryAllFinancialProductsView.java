package io.dcloud.clgyykfq.mvp.queryAllFinancialProducts;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * The presenter calls this with the product entries parsed from a successful reply.
 */
public interface QueryAllFinancialProductsView extends BaseView {

	void queryAllFinancialProductsSuccess(List<ExtendMap<String, Object>> list);

}
