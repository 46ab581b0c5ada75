/*
 * Receives the parsed photo-slide rows from the presenter; loading and error hooks come from
 * BaseView.
 */
package io.dcloud.clgyykfq.mvp.queryAllPhotoSlide;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * 获取所有图片幻灯片信息
 * <p/>
 */

public interface QueryAllPhotoSlideView extends BaseView{

    void queryAllPhotoSlideSuccess(List<ExtendMap<String, Object>> list);
}
