/*
 * The notice presenter calls this to deliver the parsed rows of one page.
 */
package io.dcloud.clgyykfq.mvp.queryAllProjectNotice;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllProjectNoticeView extends BaseView {
    void queryAllProjectNoticeSuccess(List<ExtendMap<String,Object>> data);
}
