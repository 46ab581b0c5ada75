/*
 * Receives the regulation list parsed from result.companies.
 */
package io.dcloud.clgyykfq.mvp.queryAllRegulation;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllRegulationView extends BaseView {
    void queryAllRegulationSuccess(List<ExtendMap<String,Object>> allCompanies);
}
