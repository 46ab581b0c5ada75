/*
 * Contract for receiving the single banner map parsed from result.
 */
package io.dcloud.clgyykfq.mvp.queryBannerById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryBannerByIdView extends BaseView {
	public void QueryBannerByIdSuccess( ExtendMap<String,Object> list);
}
