/*
 * Lets the presenter deliver a parsed demand-information list to the screen, alongside BaseView's
 * loading and error calls.
 */
package io.dcloud.clgyykfq.mvp.queryAllDemandInformation;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllDemandInformationView extends BaseView {

    void queryAllDemandInformationSuccess(List<ExtendMap<String,Object>> return_data);

}
