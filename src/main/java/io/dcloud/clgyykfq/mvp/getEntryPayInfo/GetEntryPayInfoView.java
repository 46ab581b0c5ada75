/*
 * Callback contract that receives the payment info result as one map.
 */
package io.dcloud.clgyykfq.mvp.getEntryPayInfo;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface GetEntryPayInfoView extends BaseView {
    void getEntryPayInfoSuccess(ExtendMap<String,Object> payInfo);
}
