/*
 * Callback for a deleted address; msg may be null if the reply has none.
 */
package io.dcloud.clgyykfq.mvp.delAddress;

import com.kear.mvp.base.BaseView;

public interface DelAddressView extends BaseView {
    void delAddressSuccess(String msg);
}
