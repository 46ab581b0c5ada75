/*
 * Callback the entry-info presenter calls with the parsed record map.
 */
package io.dcloud.clgyykfq.mvp.queryEntryInfoById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryEntryInfoByIdView extends BaseView {
    void queryEntryInfoByIdSuccess(ExtendMap<String,Object> data);
}
