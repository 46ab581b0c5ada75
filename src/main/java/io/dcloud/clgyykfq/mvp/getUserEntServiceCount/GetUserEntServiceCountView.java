/*
 * Receives the parsed service-count map when the server reports status "1".
 */
package io.dcloud.clgyykfq.mvp.getUserEntServiceCount;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface GetUserEntServiceCountView extends BaseView {
    public void getUserEntServiceCountSuccess(ExtendMap<String, Object> map);
}
