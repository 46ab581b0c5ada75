/*
 * Contract through which the presenter delivers a found product's parsed result map to the screen.
 */
package io.dcloud.clgyykfq.mvp.queryFinancialProductsById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryFinancialProductsByIdView extends BaseView {
    void queryFinancialProductsByIdSuccess(ExtendMap<String, Object> resultData);
}
