package io.dcloud.clgyykfq.mvp.userLogout;

import com.kear.mvp.base.BaseView;

public interface UserLogoutView extends BaseView {
    /**
     * Called only on status 1, with the server's msg.
     */
    void userLogoutSuccess(String msg);
}
