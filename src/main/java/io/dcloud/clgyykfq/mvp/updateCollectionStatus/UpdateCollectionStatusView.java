package io.dcloud.clgyykfq.mvp.updateCollectionStatus;

import com.kear.mvp.base.BaseView;

/**
 * Called on success with a fixed "operation succeeded" text.
 */
public interface UpdateCollectionStatusView extends BaseView {
    void updateCollectionStatusSuccess(String message);
}
