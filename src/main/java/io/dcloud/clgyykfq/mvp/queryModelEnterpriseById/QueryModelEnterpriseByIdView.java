/*
 * Callback the presenter uses to deliver the parsed model enterprise map once status is 1.
 */
package io.dcloud.clgyykfq.mvp.queryModelEnterpriseById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryModelEnterpriseByIdView extends BaseView {
	void queryModelEnterpriseByIdSuccess(ExtendMap<String, Object> map);
}
