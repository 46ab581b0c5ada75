/*
 * Screen contract through which the park tour presenter delivers the parsed entries of
 * result.companies.
 */
package io.dcloud.clgyykfq.mvp.queryAllTheParkTour;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllTheParkTourView extends BaseView {
	public void queryAllTheParkTourSuccess(List<ExtendMap<String,Object>> list);
}
