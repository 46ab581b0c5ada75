/*
 * Screen contract receiving one parsed policy map from its presenter.
 */
package io.dcloud.clgyykfq.mvp.queryPoliciesById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryPoliciesByIdView extends BaseView {

    void queryPoliciesByIdSuccess(ExtendMap<String, Object> policy);
}
