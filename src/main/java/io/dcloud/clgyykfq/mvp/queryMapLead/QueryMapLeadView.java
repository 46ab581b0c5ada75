/*
 * Success callback that receives the parsed map lead result when status is 1.
 */
package io.dcloud.clgyykfq.mvp.queryMapLead;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryMapLeadView extends BaseView {
	void queryMapLeadSuccess(ExtendMap<String, Object> map);
}
