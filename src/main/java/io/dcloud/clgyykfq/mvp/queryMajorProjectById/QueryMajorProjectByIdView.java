/*
 * Success callback for the major project lookup, given the parsed result map when status is 1.
 */
package io.dcloud.clgyykfq.mvp.queryMajorProjectById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryMajorProjectByIdView extends BaseView {
	void queryMajorProjectByIdSuccess(ExtendMap<String, Object> map);
}
