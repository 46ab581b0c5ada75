/*
 * Gives the policy query one way to deliver its result; loading and error display come from
 * BaseView.
 */
package io.dcloud.clgyykfq.mvp.queryAllPolicyPapere_101;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllPolicyPapere_101View extends BaseView {
	/**
	 * queryAllPolicyPapere_101Success 查询成功
	 */
	void queryAllPolicyPapere_101Success(List<ExtendMap<String, Object>> data);


}
