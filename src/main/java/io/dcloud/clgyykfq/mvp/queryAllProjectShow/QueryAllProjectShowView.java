/*
 * The project show presenter calls this to deliver the parsed rows of one page.
 */
package io.dcloud.clgyykfq.mvp.queryAllProjectShow;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllProjectShowView extends BaseView {
    void queryAllProjectShowSuccess(List<ExtendMap<String,Object>> data);
}
