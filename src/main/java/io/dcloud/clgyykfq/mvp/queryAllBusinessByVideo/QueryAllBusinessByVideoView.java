/*
 * Receives the business list parsed from the companies field of a successful paged reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllBusinessByVideo;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllBusinessByVideoView extends BaseView {
    void queryAllBusinessByVideoSuccess(List<ExtendMap<String, Object>> list);
}
