/*
 * Callback the corporate news presenter uses to hand back a parsed item.
 */
package io.dcloud.clgyykfq.mvp.queryCorporateNewsById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryCorporateNewsByIdView extends BaseView {
    void queryCorporateNewsByIdSuccess(ExtendMap<String,Object> data);
}
