/*
 * Callback the financial-express presenter calls with the parsed record map.
 */
package io.dcloud.clgyykfq.mvp.queryFinancialExpressById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryFinancialExpressByIdView extends BaseView {
    void queryFinancialExpressByIdSuccess(ExtendMap<String,Object> data);
}
