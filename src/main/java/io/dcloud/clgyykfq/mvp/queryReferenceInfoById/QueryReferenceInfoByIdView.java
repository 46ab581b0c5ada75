/*
 * Callback through which the presenter delivers the parsed result map of a successful
 * reference-material lookup.
 */
package io.dcloud.clgyykfq.mvp.queryReferenceInfoById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryReferenceInfoByIdView extends BaseView {
    //查询参考资料详情
    public void queryReferenceInfoByIdSuccess(ExtendMap<String,Object> datas);
}
