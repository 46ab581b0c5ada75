/*
 * Receives the fixed success message after an SMS code is sent.
 */
package io.dcloud.clgyykfq.mvp.get_sms_code;

import com.kear.mvp.base.BaseView;

public interface Get_sms_codeView extends BaseView {
    public  void get_sms_codeSuccess(String msg);
}
