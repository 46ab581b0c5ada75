/*
 * Callback contract that receives a confirmation text once the SMS code is sent.
 */
package io.dcloud.clgyykfq.mvp.forgetSmsCode;

import com.kear.mvp.base.BaseView;

public interface ForgetSmsCodeView extends BaseView {
    void forgetSmsCodeSuccess(String s);
}
