/*
 * Receives the server's msg text after a monitor is added.
 */
package io.dcloud.clgyykfq.mvp.newAddMonitor;

import com.kear.mvp.base.BaseView;

public interface NewAddMonitorView extends BaseView {

    void newAddMonitorSuccess(String msg);
}
