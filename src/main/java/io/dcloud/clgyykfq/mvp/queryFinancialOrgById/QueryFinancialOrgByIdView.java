/*
 * Screen-side contract that gets the parsed result map once the lookup succeeds.
 */
package io.dcloud.clgyykfq.mvp.queryFinancialOrgById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryFinancialOrgByIdView extends BaseView {
    void queryFinancialOrgByIdSuccess(ExtendMap<String, Object> resultData);
}
