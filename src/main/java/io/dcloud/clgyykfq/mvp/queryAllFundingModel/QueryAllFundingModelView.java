package io.dcloud.clgyykfq.mvp.queryAllFundingModel;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * The presenter calls this on success to give the view the parsed funding model entries.
 */
public interface QueryAllFundingModelView extends BaseView {

	void queryAllFundingModelSuccess(List<ExtendMap<String, Object>> list);

}
