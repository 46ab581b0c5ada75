/*
 * Receives the parsed notice-attachment rows from the presenter; loading and error hooks come from
 * BaseView.
 */
package io.dcloud.clgyykfq.mvp.queryAllNoticeFile;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * 查询所有的政策通知附件
 * <p/>
 */
public interface QueryAllNoticeFileView extends BaseView{

    void queryAllNoticeFileSuccess(List<ExtendMap<String, Object>> list);
}
