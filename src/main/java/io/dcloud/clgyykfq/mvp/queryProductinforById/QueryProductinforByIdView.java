/*
 * Callback the presenter uses to deliver a successfully parsed result map.
 */
package io.dcloud.clgyykfq.mvp.queryProductinforById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryProductinforByIdView extends BaseView {
	void queryProductinforByIdSuccess(ExtendMap<String,Object>  data);
}
