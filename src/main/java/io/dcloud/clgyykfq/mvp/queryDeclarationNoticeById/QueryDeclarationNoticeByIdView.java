/*
 * Callback the declaration-notice presenter invokes with the parsed result map when the server
 * reports status "1".
 */
package io.dcloud.clgyykfq.mvp.queryDeclarationNoticeById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryDeclarationNoticeByIdView extends BaseView {
    void queryDeclarationNoticeByIdSuccess(ExtendMap<String, Object> res);
}
