/*
 * View contract that receives the parsed business-needs rows from the presenter.
 */
package io.dcloud.clgyykfq.mvp.queryAllBusinessNeeds_101;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllBusinessNeeds_101View extends BaseView {
    void queryAllBusinessNeeds_101Success(List<ExtendMap<String, Object>> list);
}
