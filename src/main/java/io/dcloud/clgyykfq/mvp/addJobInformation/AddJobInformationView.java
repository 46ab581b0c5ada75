/*
 * View callback that receives the server's msg when job information is accepted.
 */
package io.dcloud.clgyykfq.mvp.addJobInformation;

import com.kear.mvp.base.BaseView;

public interface AddJobInformationView extends BaseView {
    void addJobInformationSuccess(String msg);
}
