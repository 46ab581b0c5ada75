/*
 * Callbacks the head-image presenter uses for success and signature errors.
 */
package io.dcloud.clgyykfq.mvp.getHeadImg;

import com.kear.mvp.base.BaseView;

public interface GetHeadImgView extends BaseView {
    public void getHeadImgSuccess(String imgUrl);
    void signError();
}
