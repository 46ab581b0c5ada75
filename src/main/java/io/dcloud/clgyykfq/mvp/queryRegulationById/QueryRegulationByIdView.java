/*
 * Callback through which the presenter delivers the parsed result map of a successful regulation
 * lookup.
 */
package io.dcloud.clgyykfq.mvp.queryRegulationById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryRegulationByIdView extends BaseView {
    //法律法规政策详情
    public void queryRegulationByIdSuccess(ExtendMap<String,Object> datas);
}
