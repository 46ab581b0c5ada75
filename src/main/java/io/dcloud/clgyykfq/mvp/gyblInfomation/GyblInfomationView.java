/*
 * Callbacks for the gyblInfomation result string or a failure message.
 */
package io.dcloud.clgyykfq.mvp.gyblInfomation;

import com.kear.mvp.base.BaseView;

public interface GyblInfomationView extends BaseView {

    void gyblInfomationSuccess(String s);

    void gyblInfomationFail(String msg);
}
