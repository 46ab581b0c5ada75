/*
 * Adds one success callback, receiving the server's msg, for the registration-ID update.
 */
package io.dcloud.clgyykfq.mvp.addRegId;

import com.kear.mvp.base.BaseView;

public interface AddRegIdView extends BaseView {
    void addRegIdSuccess(String msg);
}
