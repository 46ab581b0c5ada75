/*
 * Callback the blueprint presenter uses to hand back a parsed record.
 */
package io.dcloud.clgyykfq.mvp.queryBlueprintById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryBlueprintByIdView extends BaseView {
    void queryBlueprintByIdSuccess(ExtendMap<String,Object> data);
}
