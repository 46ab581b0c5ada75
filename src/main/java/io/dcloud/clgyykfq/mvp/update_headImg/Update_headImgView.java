package io.dcloud.clgyykfq.mvp.update_headImg;

import com.kear.mvp.base.BaseView;

public interface Update_headImgView extends BaseView {
    /**
     * Called only on status 1, with the server's msg.
     */
    void update_headImgSuccess(String msg);
}
