/*
 * Receives the outcome of a registration attempt, with a message for each case.
 */
package io.dcloud.clgyykfq.mvp.register;

import com.kear.mvp.base.BaseView;

public interface RegisterView extends BaseView {

    void registerSuccess(String message);

    void registerFail(String message);
}
