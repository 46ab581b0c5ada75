/*
 * Callback the presenter uses to deliver the parsed result map once the server reports status 1.
 */
package io.dcloud.clgyykfq.mvp.queryJobInformationById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryJobInformationByIdView extends BaseView {
	void queryJobInformationByIdSuccess(ExtendMap<String, Object> map);
}
