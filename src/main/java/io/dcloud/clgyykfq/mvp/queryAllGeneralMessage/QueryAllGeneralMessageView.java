/*
 * Gives the presenter the place to hand over the parsed message records after a status "1" reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllGeneralMessage;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllGeneralMessageView extends BaseView {
    void queryAllGeneralMessageSuccess(List<ExtendMap<String, Object>> data);
}
