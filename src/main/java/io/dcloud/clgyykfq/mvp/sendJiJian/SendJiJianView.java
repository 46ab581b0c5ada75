package io.dcloud.clgyykfq.mvp.sendJiJian;

import com.kear.mvp.base.BaseView;

public interface SendJiJianView extends BaseView {
    /**
     * Receives the server's "msg" text after a successful send.
     */
    void sendJiJianSuccess(String message);
}
