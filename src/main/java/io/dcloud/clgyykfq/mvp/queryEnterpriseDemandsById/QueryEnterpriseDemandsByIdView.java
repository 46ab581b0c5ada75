/*
 * Callback the enterprise-demands presenter invokes with the parsed result map when the server
 * reports status "1".
 */
package io.dcloud.clgyykfq.mvp.queryEnterpriseDemandsById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryEnterpriseDemandsByIdView extends BaseView {
    void queryEnterpriseDemandsByIdSuccess(ExtendMap<String, Object> res);
}
