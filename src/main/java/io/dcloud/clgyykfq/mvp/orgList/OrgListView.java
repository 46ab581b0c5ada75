/*
 * Receives the parsed organisation list, one ExtendMap per entry, after a successful query.
 */
package io.dcloud.clgyykfq.mvp.orgList;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface OrgListView extends BaseView {

    void orgListSuccess(List<ExtendMap<String, Object>> list);
}
