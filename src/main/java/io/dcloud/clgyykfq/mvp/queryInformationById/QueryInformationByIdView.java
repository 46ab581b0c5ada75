package io.dcloud.clgyykfq.mvp.queryInformationById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

/**
 * Callback through which the presenter passes the parsed result map of a successful information
 * lookup.
 */
public interface QueryInformationByIdView extends BaseView{
    public void queryInformationByIdSuccess(ExtendMap<String, Object> respMap);
}
