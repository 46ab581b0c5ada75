/*
 * Callback the entry-record presenter calls with the parsed companies list for the requested page.
 */
package io.dcloud.clgyykfq.mvp.queryEntryRecord2;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryEntryRecordView2 extends BaseView {
    void queryEntryRecordSuccess(List<ExtendMap<String,Object>> data);
}
