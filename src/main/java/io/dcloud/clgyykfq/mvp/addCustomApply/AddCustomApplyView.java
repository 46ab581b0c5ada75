package io.dcloud.clgyykfq.mvp.addCustomApply;

import com.kear.mvp.base.BaseView;

public interface AddCustomApplyView extends BaseView {
    /**
     * Receives the server's msg on success. It can be null.
     */
    void addCustomApplySuccess(String msg);
}
