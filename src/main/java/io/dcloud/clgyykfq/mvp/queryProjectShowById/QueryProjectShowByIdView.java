/*
 * Callback the presenter uses to deliver a successfully parsed result map.
 */
package io.dcloud.clgyykfq.mvp.queryProjectShowById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryProjectShowByIdView extends BaseView {
	void queryProjectShowByIdSuccess(ExtendMap<String,Object>  data);
}
