/*
 * Adds one success callback, receiving the server's msg, to the base view used for the recruitment
 * submission.
 */
package io.dcloud.clgyykfq.mvp.addRecruitmentInformation;

import com.kear.mvp.base.BaseView;

public interface AddRecruitmentInformationView extends BaseView {
    void addRecruitmentInformationSuccess(String msg);
}
