package io.dcloud.clgyykfq.mvp.addBusinessNeeds;

import com.kear.mvp.base.BaseView;

public interface AddBusinessNeedsView extends BaseView {
    /**
     * Called only when status is "1". msg may be null.
     */
    void addBusinessNeedsSuccess(String msg);
}
