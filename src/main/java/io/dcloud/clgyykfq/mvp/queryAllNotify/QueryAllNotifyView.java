/*
 * Receives the parsed user-notification rows from the presenter, alongside BaseView's loading and
 * error hooks.
 */
package io.dcloud.clgyykfq.mvp.queryAllNotify;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * 获取用户所有通知
 * <p/>
 */
public interface QueryAllNotifyView extends BaseView{

    void queryAllNotifySuccess(List<ExtendMap<String, Object>> list);
}
