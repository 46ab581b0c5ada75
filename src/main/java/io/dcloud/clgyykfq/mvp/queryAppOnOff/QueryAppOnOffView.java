/*
 * Contract for receiving the list parsed from the app on/off reply's result array.
 */
package io.dcloud.clgyykfq.mvp.queryAppOnOff;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAppOnOffView extends BaseView {
	public void queryAppOnOffSuccess(List<ExtendMap<String,Object>> list);
}
