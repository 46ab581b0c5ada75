/*
 * Callback the presenter uses to deliver a successfully parsed result map of one record.
 */
package io.dcloud.clgyykfq.mvp.queryRecruitmentInformationById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryRecruitmentInformationByIdView extends BaseView {
	void queryRecruitmentInformationByIdSuccess(ExtendMap<String,Object>  data);
}
