/*
 * Lets the presenter hand a parsed county-industrial list to the screen, beside BaseView's loading
 * and error calls.
 */
package io.dcloud.clgyykfq.mvp.queryAllCountyIndustrial;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllCountyIndustrialView extends BaseView {

    void queryAllCountyIndustrialSuccess(List<ExtendMap<String,Object>> return_data);

}
