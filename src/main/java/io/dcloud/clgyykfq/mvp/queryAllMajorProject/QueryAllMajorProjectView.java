/*
 * Lets the presenter hand the parsed list of major project records to the screen.
 */
package io.dcloud.clgyykfq.mvp.queryAllMajorProject;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllMajorProjectView extends BaseView {
    void queryAllMajorProjectSuccess(List<ExtendMap<String, Object>> data);
}
