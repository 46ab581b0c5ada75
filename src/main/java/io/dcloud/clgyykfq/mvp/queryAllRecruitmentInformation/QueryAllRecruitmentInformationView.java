/*
 * Callback contract through which the recruitment presenter delivers the parsed company list.
 */
package io.dcloud.clgyykfq.mvp.queryAllRecruitmentInformation;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllRecruitmentInformationView extends BaseView {
    void queryAllRecruitmentInformationSuccess(List<ExtendMap<String,Object>> allCompanies);
}
