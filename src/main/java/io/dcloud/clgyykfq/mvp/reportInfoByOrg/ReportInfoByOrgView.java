/*
 * Receives the infoList entries of a successful report query, one map per entry.
 */
package io.dcloud.clgyykfq.mvp.reportInfoByOrg;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface ReportInfoByOrgView extends BaseView {

    void reportInfoByOrgSuccess(List<ExtendMap<String, Object>> data);
}
