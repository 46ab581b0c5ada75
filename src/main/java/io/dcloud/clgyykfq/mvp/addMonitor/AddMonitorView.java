/*
 * View callback that receives the server's msg when a monitor record is accepted.
 */
package io.dcloud.clgyykfq.mvp.addMonitor;

import com.kear.mvp.base.BaseView;

public interface AddMonitorView extends BaseView {
    void addMonitorSuccess(String msg);
}
