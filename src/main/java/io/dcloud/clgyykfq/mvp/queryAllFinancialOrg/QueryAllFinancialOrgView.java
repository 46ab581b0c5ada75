package io.dcloud.clgyykfq.mvp.queryAllFinancialOrg;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * The presenter calls this on success to give the view the parsed organisation entries.
 */
public interface QueryAllFinancialOrgView extends BaseView {

	void queryAllFinancialOrgSuccess(List<ExtendMap<String, Object>> list);

}
