/*
 * The presenter calls this to give the view the list of entry maps from a successful reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllFinancialExpress;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllFinancialExpressView extends BaseView {

	void queryAllFinancialExpressSuccess(List<ExtendMap<String, Object>> list);

}
