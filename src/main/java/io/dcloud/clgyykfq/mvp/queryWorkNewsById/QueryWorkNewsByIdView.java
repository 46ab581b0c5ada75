/*
 * Receives the parsed result map when a work-news lookup by id succeeds.
 */
package io.dcloud.clgyykfq.mvp.queryWorkNewsById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryWorkNewsByIdView extends BaseView {

    void queryWorkNewsByIdSuccess(ExtendMap<String, Object> extendMap);
}
