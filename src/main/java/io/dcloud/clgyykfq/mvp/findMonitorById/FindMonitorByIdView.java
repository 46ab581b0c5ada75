/*
 * Callback the view implements to receive the parsed result map of one monitor.
 */
package io.dcloud.clgyykfq.mvp.findMonitorById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface FindMonitorByIdView extends BaseView {
    void findMonitorByIdSuccess(ExtendMap<String, Object> engine);
}
