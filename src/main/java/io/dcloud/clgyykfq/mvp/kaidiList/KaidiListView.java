/*
 * Receives the parsed order list, one ExtendMap per entry, after a successful query.
 */
package io.dcloud.clgyykfq.mvp.kaidiList;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface KaidiListView extends BaseView {

    void kaidiListSuccess(List<ExtendMap<String, Object>> list);
}
