/*
 * Gives the presenter the place to deliver the parsed IM-information records after a status "1"
 * reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllIMInformation_101;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllIMInformation_101View extends BaseView {
    void queryAllIMInformation_101Success(List<ExtendMap<String, Object>> data);
}
