/*
 * Callback the view implements to receive the contact details parsed from result as one map.
 */
package io.dcloud.clgyykfq.mvp.findZsContact;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface FindZsContactView extends BaseView {
    void findZsContactSuccess(ExtendMap<String, Object> contactUs);
}
