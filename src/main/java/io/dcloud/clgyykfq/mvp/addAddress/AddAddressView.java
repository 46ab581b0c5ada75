/*
 * Callback a screen implements to receive the add-address result message.
 */
package io.dcloud.clgyykfq.mvp.addAddress;

import com.kear.mvp.base.BaseView;

public interface AddAddressView extends BaseView {
    void addAddressSuccess(String msg);
}
