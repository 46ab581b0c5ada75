/*
 * Callback the view implements to receive the standing-book entries, one map per element of
 * standingList.
 */
package io.dcloud.clgyykfq.mvp.findStandingBookList;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface FindStandingBookListView extends BaseView {
    void findStandingBookListSuccess(List<ExtendMap<String, Object>> list);
}
