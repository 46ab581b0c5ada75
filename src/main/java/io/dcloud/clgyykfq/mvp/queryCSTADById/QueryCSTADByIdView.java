/*
 * Callback the CSTAD presenter uses to hand back a parsed record.
 */
package io.dcloud.clgyykfq.mvp.queryCSTADById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryCSTADByIdView extends BaseView {
    void queryCSTADByIdSuccess(ExtendMap<String,Object> data);
}
