/*
 * Receives the parsed result map from a random-advert request.
 */
package io.dcloud.clgyykfq.mvp.randomAdvert;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

public interface RandomAdvertView extends BaseView {
    void randomAdvertSuccess(ExtendMap<String, Object> extendMap);
}
