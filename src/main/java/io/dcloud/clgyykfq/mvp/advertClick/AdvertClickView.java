/*
 * Adds one success callback, receiving the server's msg, for the advert-click report.
 */
package io.dcloud.clgyykfq.mvp.advertClick;

import com.kear.mvp.base.BaseView;

public interface AdvertClickView extends BaseView {
    void advertClickSuccess(String msg);
}
