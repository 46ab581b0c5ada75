package io.dcloud.clgyykfq.mvp.queryIndustrialCCGById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

/**
 * Callback through which the presenter hands over the parsed result map of a successful
 * IndustrialCCG lookup.
 */
public interface QueryIndustrialCCGByIdView extends BaseView{
    public void queryIndustrialCCGByIdSuccess(ExtendMap<String,Object> respMap);
}
