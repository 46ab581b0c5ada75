/*
 * Callback for a successful cancel; its msg may be null when the reply has none.
 */
package io.dcloud.clgyykfq.mvp.cancelJiJian;

import com.kear.mvp.base.BaseView;

public interface CancelJiJianView extends BaseView {
    void cancelJiJianSuccess(String msg);
}
