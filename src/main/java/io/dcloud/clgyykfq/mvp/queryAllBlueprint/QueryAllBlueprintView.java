/*
 * Receives the list the presenter parses from a successful blueprint page reply.
 */
package io.dcloud.clgyykfq.mvp.queryAllBlueprint;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllBlueprintView extends BaseView {
    void queryAllBlueprintSuccess(List<ExtendMap<String, Object>> list);
}
