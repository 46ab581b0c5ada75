/*
 * Receives the result map of a name search whose status was 1.
 */
package io.dcloud.clgyykfq.mvp.findEntByName;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface FindEntByNameView extends BaseView {
    void findEntByNameSuccess(ExtendMap<String, Object> entIfo);
}
