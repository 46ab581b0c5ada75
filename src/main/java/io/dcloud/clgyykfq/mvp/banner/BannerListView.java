/*
 * Adds a callback that receives the parsed banner entries as a list of string-keyed maps.
 */
package io.dcloud.clgyykfq.mvp.banner;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface BannerListView extends BaseView {
    void bannerSuccess(List<ExtendMap<String, Object>> bannerList);
}
