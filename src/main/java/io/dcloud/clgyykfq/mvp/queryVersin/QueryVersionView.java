/*
 * Receives the parsed result map from a successful version query.
 */
package io.dcloud.clgyykfq.mvp.queryVersin;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryVersionView extends BaseView {

    void queryVersionSuccess(ExtendMap<String, Object> extendMap);
}
