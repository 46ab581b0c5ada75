/*
 * Receives the reference-information list parsed from result.companies.
 */
package io.dcloud.clgyykfq.mvp.queryAllReferenceInfo;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllReferenceInfoView extends BaseView {
    void queryAllReferenceInfoSuccess(List<ExtendMap<String,Object>> allCompanies);
}
