/*
 * View callback that receives the server's msg when financing needs are accepted.
 */
package io.dcloud.clgyykfq.mvp.addFinancingNeeds;

import com.kear.mvp.base.BaseView;

public interface AddFinancingNeedsView extends BaseView {
    void addFinancingNeedsSuccess(String msg);
}
