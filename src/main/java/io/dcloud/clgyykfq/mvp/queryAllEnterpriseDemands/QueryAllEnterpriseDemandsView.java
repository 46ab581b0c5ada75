/*
 * Lets the presenter pass a parsed enterprise-demands list to the screen, beside BaseView's
 * loading and error calls.
 */
package io.dcloud.clgyykfq.mvp.queryAllEnterpriseDemands;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllEnterpriseDemandsView extends BaseView {

    void queryAllEnterpriseDemandsSuccess(List<ExtendMap<String,Object>> return_data);

}
