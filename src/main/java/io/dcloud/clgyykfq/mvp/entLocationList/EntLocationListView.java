/*
 * Receives either the Gson-built MapDataBean or, on a status other than 1, a failure call.
 */
package io.dcloud.clgyykfq.mvp.entLocationList;

import com.kear.mvp.base.BaseView;

import io.dcloud.clgyykfq.bean.MapDataBean;

public interface EntLocationListView extends BaseView {
    void entLocationListSuccess(MapDataBean entIfo);
    void failure(String entIfo);
}
