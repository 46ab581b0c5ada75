/*
 * Callback through which the presenter delivers the parsed result map of a successful investment
 * news lookup.
 */
package io.dcloud.clgyykfq.mvp.queryInvestmentNewsById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryInvestmentNewsByIdView extends BaseView{
    public void queryInvestmentNewsByIdSuccess(ExtendMap<String,Object> respMap);
}
