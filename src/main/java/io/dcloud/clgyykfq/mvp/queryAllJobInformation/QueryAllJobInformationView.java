/*
 * Lets the presenter hand the job records parsed from a successful reply to the screen.
 */
package io.dcloud.clgyykfq.mvp.queryAllJobInformation;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllJobInformationView extends BaseView {
    void queryAllJobInformationSuccess(List<ExtendMap<String, Object>> data);
}
