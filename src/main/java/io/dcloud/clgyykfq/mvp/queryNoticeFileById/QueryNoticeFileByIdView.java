/*
 * Screen contract receiving one parsed notice-file map from its presenter.
 */
package io.dcloud.clgyykfq.mvp.queryNoticeFileById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface QueryNoticeFileByIdView extends BaseView {

    void queryNoticeFileByIdSuccess(ExtendMap<String, Object> noticeFile);
}
