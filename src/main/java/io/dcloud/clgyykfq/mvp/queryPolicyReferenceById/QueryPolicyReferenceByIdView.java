/*
 * Screen contract receiving the parsed reference message map from
 * QueryPolicyReferenceByIdPresenter.
 */
package io.dcloud.clgyykfq.mvp.queryPolicyReferenceById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryPolicyReferenceByIdView extends BaseView {

    void queryPolicyReferenceByIdSuccess(ExtendMap<String, Object> reference);
}
