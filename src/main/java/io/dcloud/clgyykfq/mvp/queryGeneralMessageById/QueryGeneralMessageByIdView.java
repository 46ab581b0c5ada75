/*
 * Contract that receives a found message's parsed result map from the presenter.
 */
package io.dcloud.clgyykfq.mvp.queryGeneralMessageById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryGeneralMessageByIdView extends BaseView {
    void queryGeneralMessageByIdSuccess(ExtendMap<String, Object> resultData);
}
