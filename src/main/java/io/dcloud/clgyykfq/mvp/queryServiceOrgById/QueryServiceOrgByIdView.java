/*
 * Callback through which the presenter delivers the parsed result map of a successful
 * service-organization lookup.
 */
package io.dcloud.clgyykfq.mvp.queryServiceOrgById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryServiceOrgByIdView extends BaseView {
    //服务机构详情
    public void queryServiceOrgByIdSuccess(ExtendMap<String,Object> datas);
}
