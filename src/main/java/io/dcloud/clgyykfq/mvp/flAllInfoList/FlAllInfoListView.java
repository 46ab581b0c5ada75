/*
 * Callback contract for the info-list screen, which receives each company as a map.
 */
package io.dcloud.clgyykfq.mvp.flAllInfoList;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface FlAllInfoListView extends BaseView {
    void flAllInfoListSuccess(List<ExtendMap<String,Object>> companies);
}
