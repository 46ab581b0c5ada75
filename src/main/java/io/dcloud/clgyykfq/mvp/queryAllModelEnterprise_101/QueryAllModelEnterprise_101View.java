/*
 * Callback the model enterprise presenter uses to hand a parsed page of records to the screen.
 */
package io.dcloud.clgyykfq.mvp.queryAllModelEnterprise_101;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllModelEnterprise_101View extends BaseView {
    void queryAllModelEnterprise_101Success(List<ExtendMap<String, Object>> data);
}
