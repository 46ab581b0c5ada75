/*
 * Gives the reference query one way to deliver its list; loading and error display are inherited
 * from BaseView.
 */
package io.dcloud.clgyykfq.mvp.queryAllPolicyReference;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllPolicyReferenceView extends BaseView {
	/**
	 * queryAllPolicyReferenceSuccess 查询成功
	 */
	void queryAllPolicyReferenceSuccess(List<ExtendMap<String, Object>> data);

}
