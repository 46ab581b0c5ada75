/*
 * Receives the company list parsed from the companies field of a successful search.
 */
package io.dcloud.clgyykfq.mvp.queryAll;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

//搜索
public interface QueryAllView extends BaseView {
    void queryAllSuccess(List<ExtendMap<String, Object>> list);
}
