package io.dcloud.clgyykfq.mvp.updateAddress;

import com.kear.mvp.base.BaseView;

/**
 * Called once the server reports success, with a fixed confirmation text.
 */
public interface UpdateAddressView extends BaseView {
    void updateAddressSuccess(String message);
}
