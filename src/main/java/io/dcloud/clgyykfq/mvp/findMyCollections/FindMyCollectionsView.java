/*
 * Callback the view implements to receive the collected entries, one map per element of the
 * companies array.
 */
package io.dcloud.clgyykfq.mvp.findMyCollections;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface FindMyCollectionsView extends BaseView {
    void findMyCollectionsSuccess(List<ExtendMap<String, Object>> companies);
}
