/*
 * Callback the view implements to receive the monitor list, one map per entry of the companies
 * array.
 */
package io.dcloud.clgyykfq.mvp.findMonitorList;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface FindMonitorListView extends BaseView {
    void findMonitorListSuccess(List<ExtendMap<String, Object>> list);
}
