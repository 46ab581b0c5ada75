package io.dcloud.clgyykfq.mvp.addDemandInformation;

import com.kear.mvp.base.BaseView;

public interface AddDemandInformationView extends BaseView {
    /**
     * Success callback. msg is null when the response has no msg field.
     */
    void addDemandInformationSuccess(String msg);
}
