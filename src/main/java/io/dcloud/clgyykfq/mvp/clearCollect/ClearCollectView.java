/*
 * Callback for a cleared collection; msg is the server's msg and may be null.
 */
package io.dcloud.clgyykfq.mvp.clearCollect;

import com.kear.mvp.base.BaseView;

public interface ClearCollectView extends BaseView {
    void clearCollectSuccess(String msg);
}
