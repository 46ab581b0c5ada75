/*
 * Callback through which a screen receives the enterprise-demands success message.
 */
package io.dcloud.clgyykfq.mvp.addEnterpriseDemands;

import com.kear.mvp.base.BaseView;

public interface AddEnterpriseDemandsView extends BaseView {
    void addEnterpriseDemandsSuccess(String msg);
}
