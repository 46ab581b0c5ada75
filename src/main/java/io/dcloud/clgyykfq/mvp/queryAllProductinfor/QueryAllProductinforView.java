/*
 * The product presenter calls this to deliver the parsed rows of one page.
 */
package io.dcloud.clgyykfq.mvp.queryAllProductinfor;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllProductinforView extends BaseView {
    void queryAllProductinforSuccess(List<ExtendMap<String,Object>> data);
}
