/*
 * Callback contract that receives one info record's fields as a map.
 */
package io.dcloud.clgyykfq.mvp.generalInfoDetails;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface GeneralInfoDetailsView extends BaseView {
    void generalInfoDetailsSuccess(ExtendMap<String,Object> infoDetails);
}
