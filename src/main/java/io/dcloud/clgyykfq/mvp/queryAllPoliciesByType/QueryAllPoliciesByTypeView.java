/*
 * Receives the parsed policy-file rows for the requested type from the presenter; loading and
 * error hooks come from BaseView.
 */
package io.dcloud.clgyykfq.mvp.queryAllPoliciesByType;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * 根据政策大小文件类型获取所有的政策文件
 * <p/>
 */
public interface QueryAllPoliciesByTypeView extends BaseView{

    void queryAllPoliciesByTypeSuccess(List<ExtendMap<String, Object>> list);
}
