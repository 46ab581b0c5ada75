package io.dcloud.clgyykfq.mvp.queryAllWorkNews;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllWorkNewsView extends BaseView {
	/**
	 * Called with the rows from result.companies when status is 1.
	 */
	public void queryAllWorkNewsSuccess(List<ExtendMap<String,Object>> list);
}
