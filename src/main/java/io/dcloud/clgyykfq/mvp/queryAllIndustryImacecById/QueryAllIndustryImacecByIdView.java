/*
 * Gives the presenter the place to deliver one parsed result map after a status "1" reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllIndustryImacecById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryAllIndustryImacecByIdView extends BaseView {
    void queryAllIndustryImacecByIdSuccess(ExtendMap<String, Object> data);
}
