/*
 * Adds one success callback, receiving the server's msg, for cancelling an entry.
 */
package io.dcloud.clgyykfq.mvp.cancelEntry;

import com.kear.mvp.base.BaseView;

public interface CancelEntryView extends BaseView {
    void cancelEntrySuccess(String msg);
}
