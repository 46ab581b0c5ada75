/*
 * Lets the presenter give a parsed enterprise-need database list to the screen, next to BaseView's
 * loading and error calls.
 */
package io.dcloud.clgyykfq.mvp.queryAllEnterpriseNeedDatabase;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllEnterpriseNeedDatabaseView extends BaseView {

    void queryAllEnterpriseNeedDatabaseSuccess(List<ExtendMap<String,Object>> return_data);

}
