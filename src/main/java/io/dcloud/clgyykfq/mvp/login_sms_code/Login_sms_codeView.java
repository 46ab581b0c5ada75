/*
 * Receives the success text once a code request succeeds.
 */
package io.dcloud.clgyykfq.mvp.login_sms_code;

import com.kear.mvp.base.BaseView;

public interface Login_sms_codeView extends BaseView {

    void login_sms_codeSuccess(String msg);
}
