/*
 * Receives the parsed latest-monitor map when the reply's status is 1.
 */
package io.dcloud.clgyykfq.mvp.findLastMonitor;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface FindLastMonitorView extends BaseView {
    void findLastMonitorSuccess(ExtendMap<String, Object> entIfo);
}
