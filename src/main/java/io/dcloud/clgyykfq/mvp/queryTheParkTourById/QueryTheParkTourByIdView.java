/*
 * Callback through which the presenter delivers the parsed result map of a successful live
 * park-view lookup.
 */
package io.dcloud.clgyykfq.mvp.queryTheParkTourById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryTheParkTourByIdView extends BaseView {
    //实时看园详情
    public void queryTheParkTourByIdSuccess(ExtendMap<String,Object> datas);
}
