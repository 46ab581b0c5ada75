package io.dcloud.clgyykfq.mvp.selectStandingBookById;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

/**
 * Callback the presenter uses to hand over the fetched record as a parsed key-value map.
 */
public interface SelectStandingBookByIdView extends BaseView {
    void selectStandingBookByIdSuccess(ExtendMap<String, Object> message);
}
