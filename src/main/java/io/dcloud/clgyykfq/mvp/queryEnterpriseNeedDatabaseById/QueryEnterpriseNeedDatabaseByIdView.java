/*
 * Callback the enterprise-need presenter calls with the parsed result map on success.
 */
package io.dcloud.clgyykfq.mvp.queryEnterpriseNeedDatabaseById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryEnterpriseNeedDatabaseByIdView extends BaseView {
    void queryEnterpriseNeedDatabaseByIdSuccess(ExtendMap<String,Object> data);
}
