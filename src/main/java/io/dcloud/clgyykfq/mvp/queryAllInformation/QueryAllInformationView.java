/*
 * Gives the presenter the place to deliver the parsed information records after a status "1"
 * reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllInformation;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllInformationView extends BaseView {
    void queryAllInformationSuccess(List<ExtendMap<String, Object>> data);
}
