/*
 * Receives the parsed enterprise-detail map when the reply's status is 1.
 */
package io.dcloud.clgyykfq.mvp.entCustomInfo;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface EntCustomInfoView extends BaseView {
    void entCustomInfoSuccess(ExtendMap<String, Object> entIfo);
}
