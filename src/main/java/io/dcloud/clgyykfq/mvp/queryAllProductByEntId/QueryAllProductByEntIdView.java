/*
 * Gives the product lookup one way to deliver its result; loading and error display come from
 * BaseView.
 */
package io.dcloud.clgyykfq.mvp.queryAllProductByEntId;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllProductByEntIdView extends BaseView {
	/**
	 * queryAllProductByEntIdSuccess 查询成功
	 */
	void queryAllProductByEntIdSuccess(List<ExtendMap<String, Object>> data);


}
