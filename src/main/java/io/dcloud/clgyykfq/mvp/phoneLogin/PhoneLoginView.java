/*
 * Callbacks the presenter invokes when a phone login succeeds or fails.
 */
package io.dcloud.clgyykfq.mvp.phoneLogin;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface PhoneLoginView extends BaseView {
    void phoneLoginSuccess(ExtendMap<String,Object> result);
    void phoneLoginFail(String result);

}
