/*
 * Callback the business-needs presenter uses to hand back a parsed record.
 */
package io.dcloud.clgyykfq.mvp.queryBusinessNeedsById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryBusinessNeedsByIdView extends BaseView {
    void queryBusinessNeedsByIdSuccess(ExtendMap<String,Object> data);
}
