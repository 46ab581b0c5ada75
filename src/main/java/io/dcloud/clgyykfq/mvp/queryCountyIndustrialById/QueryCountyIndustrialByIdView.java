/*
 * Callback the county-industrial presenter invokes with the parsed result map once the server
 * reports success.
 */
package io.dcloud.clgyykfq.mvp.queryCountyIndustrialById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryCountyIndustrialByIdView extends BaseView {
    void queryCountyIndustrialByIdSuccess(ExtendMap<String, Object> res);
}
