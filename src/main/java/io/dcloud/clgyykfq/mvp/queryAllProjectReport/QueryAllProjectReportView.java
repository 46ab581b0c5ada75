/*
 * The report presenter calls this to deliver the parsed report rows.
 */
package io.dcloud.clgyykfq.mvp.queryAllProjectReport;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllProjectReportView extends BaseView {
    void queryAllProjectReportSuccess(List<ExtendMap<String,Object>> data);
}
