/*
 * View callbacks for the outcome of the SMS code check.
 */
package io.dcloud.clgyykfq.mvp.confirm_sms_code;

import com.kear.mvp.base.BaseView;

public interface Confirm_sms_codeView extends BaseView {
    void Confirm_sms_codeSuccess(String msg);
    //验证错误
    void failure(String msg);
}
