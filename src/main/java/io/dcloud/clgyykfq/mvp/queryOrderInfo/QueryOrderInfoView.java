/*
 * Screen contract receiving the parsed order details map.
 */
package io.dcloud.clgyykfq.mvp.queryOrderInfo;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryOrderInfoView extends BaseView {

    void queryOrderInfoSuccess(ExtendMap<String, Object> orderInfo);
}
