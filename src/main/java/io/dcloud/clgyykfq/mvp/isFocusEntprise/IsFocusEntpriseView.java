/*
 * Receives the isFocusEntprise result string when status is "1".
 */
package io.dcloud.clgyykfq.mvp.isFocusEntprise;

import com.kear.mvp.base.BaseView;

public interface IsFocusEntpriseView extends BaseView {
    public void isFocusEntpriseSuccess(String result);
}
