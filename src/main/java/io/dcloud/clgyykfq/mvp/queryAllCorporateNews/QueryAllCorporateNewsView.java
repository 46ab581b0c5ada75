/*
 * View contract that receives the parsed corporate-news rows from the presenter.
 */
package io.dcloud.clgyykfq.mvp.queryAllCorporateNews;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllCorporateNewsView extends BaseView {
    void queryAllCorporateNewsSuccess(List<ExtendMap<String, Object>> list);
}
