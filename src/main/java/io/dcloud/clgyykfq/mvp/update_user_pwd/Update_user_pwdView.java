package io.dcloud.clgyykfq.mvp.update_user_pwd;

import com.kear.mvp.base.BaseView;

public interface Update_user_pwdView extends BaseView {
    /**
     * Called only on status 1, with the server's msg.
     */
    void update_user_pwdSuccess(String msg);
}
