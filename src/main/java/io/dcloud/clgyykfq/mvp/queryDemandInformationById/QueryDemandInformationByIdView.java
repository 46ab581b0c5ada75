/*
 * Callback the demand-information presenter invokes with the parsed result map when the server
 * reports status "1".
 */
package io.dcloud.clgyykfq.mvp.queryDemandInformationById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryDemandInformationByIdView extends BaseView {
    void queryDemandInformationByIdSuccess(ExtendMap<String, Object> res);
}
