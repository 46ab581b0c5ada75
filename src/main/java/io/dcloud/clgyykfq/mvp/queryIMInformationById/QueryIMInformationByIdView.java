/*
 * Callback through which the presenter delivers the parsed result map of a successful IM
 * information lookup.
 */
package io.dcloud.clgyykfq.mvp.queryIMInformationById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryIMInformationByIdView extends BaseView{
    public void queryIMInformationByIdSuccess(ExtendMap<String,Object> respMap);
}
