/*
 * Login screen contract: it receives the parsed result map on success or the message text on
 * failure.
 */
package io.dcloud.clgyykfq.mvp.login;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface LoginView extends BaseView {

    void loginSuccess(ExtendMap<String, Object> mapData);

    void loginFail(String msg);
}
