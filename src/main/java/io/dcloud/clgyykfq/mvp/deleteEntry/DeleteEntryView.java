/*
 * Callback for a deleted entry; msg may be null.
 */
package io.dcloud.clgyykfq.mvp.deleteEntry;

import com.kear.mvp.base.BaseView;

public interface DeleteEntryView extends BaseView {
    void deleteEntrySuccess(String msg);
}
