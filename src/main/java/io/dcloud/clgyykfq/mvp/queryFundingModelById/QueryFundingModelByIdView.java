/*
 * Contract for receiving the parsed result map after a funding model lookup succeeds.
 */
package io.dcloud.clgyykfq.mvp.queryFundingModelById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryFundingModelByIdView extends BaseView {
    void queryFundingModelByIdSuccess(ExtendMap<String, Object> resultData);
}
